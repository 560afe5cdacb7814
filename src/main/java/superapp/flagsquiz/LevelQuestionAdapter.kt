/*
 * Lists answer choices, each a string array, colours each by its state and reports taps to a
 * LevelQuestionClickListener. Index 0 is the shown text, index 1 equal to "true" marks the correct
 * answer, and index 2 equal to "show" means the answer is revealed. getAnswers hands out the live
 * list, so a caller can change an entry and notify the adapter to redraw it.
 */
package superapp.flagsquiz

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class LevelQuestionAdapter :
    RecyclerView.Adapter<LevelQuestionAdapter.MyViewHolder>() {
    /**
     * Every array needs at least three entries, because bind reads indices 0 to 2.
     */
    private val itemList= ArrayList<Array<String>>()
    private var context:Context?=null
    var listener: LevelQuestionClickListener? = null
    fun setAnswers(answers:List<Array<String>>){
        this.itemList.clear()
        this.itemList.addAll(answers)
        notifyDataSetChanged()
    }
    /**
     * Returns the internal list itself, not a copy, so edits appear at the next bind.
     */
    fun getAnswers():ArrayList<Array<String>>{
        return itemList
    }
    override fun getItemCount(): Int {
        return itemList.size
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LevelQuestionAdapter.MyViewHolder {
        // Kept for bind, which calls context!! for colours; a holder is always created here before
        // it is bound.
        context=parent.context
        val inflater = LayoutInflater.from(parent.context)
        val view =inflater.inflate(R.layout.cardview_level_question, parent, false)
        return MyViewHolder(view)
    }
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind()

    }
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Holds a reference to the root element of the item layout.

        fun bind() {
            val question = itemList[adapterPosition]
            itemView.findViewById<TextView>(R.id.txtQuestion).text=question[0]
                // E.g. ["Spain","true","show"] gets the True background, ["France","false","show"]
                // shakes and gets the False background, and ["Italy","true","hide"] keeps the
                // neutral colours.
                if (question[2]=="show"){
                    if (question[1] == "true") {
                        itemView.findViewById<TextView>(R.id.txtQuestion).setTextColor(ContextCompat.getColor(context!!, R.color.colorBotonQuestion)) // changing from it's original layout
                        itemView.findViewById<TextView>(R.id.txtQuestion).setBackgroundColor(ContextCompat.getColor(context!!, R.color.colorBotonQuestionTrue)) // changing from it's original layout
                    } else {
                        // change to red if selected and wrong answer
                        val myAnim = AnimationUtils.loadAnimation(context, R.anim.shake)
                        // The shake runs on every bind of a revealed wrong answer, including
                        // rebinds after setAnswers.
                        itemView.startAnimation(myAnim)
                        itemView.findViewById<TextView>(R.id.txtQuestion).setTextColor(ContextCompat.getColor(context!!, R.color.colorBotonQuestion)) // changing from it's original layout
                        itemView.findViewById<TextView>(R.id.txtQuestion).setBackgroundColor(ContextCompat.getColor(context!!, R.color.colorBotonQuestionFalse)) // changing from it's original layout
                    }
                }else{
                    // Both colours are reset so a recycled view does not keep colours from a
                    // previous reveal.
                    itemView.findViewById<TextView>(R.id.txtQuestion).setTextColor(ContextCompat.getColor(context!!, R.color.colorBotonQuestionTexto)) // changing from it's original layout
                    itemView.findViewById<TextView>(R.id.txtQuestion).setBackgroundColor(ContextCompat.getColor(context!!, R.color.colorBotonQuestion)) // changing from it's original layout
                }
            itemView.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    // Sends the array captured at bind time together with the current position and
                    // the tile view.
                    listener?.onClickAnswer(question,adapterPosition,itemView)
                }
            })
        }
    }
}
