/*
 * Shows answer letter tiles and reports taps, with the tapped view, to a
 * LevelGuessLetterAnswerClickListener. setLetters replaces the list and redraws every tile. Each
 * bind writes the letter into the tile, removes "*" entries from layout, re-enables visible tiles
 * and attaches a click handler. The handler passes the letter, its current position, the list size
 * and the tile view.
 */
package superapp.flagsquiz

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class LevelGuessLettersAnswerAdapter :
    RecyclerView.Adapter<LevelGuessLettersAnswerAdapter.MyViewHolder>() {

    private val itemList = ArrayList<String>()
    private var context: Context? = null
        var listener: LevelGuessLetterAnswerClickListener? = null
    fun setLetters(letters:List<String>){
        this.itemList.clear()
        this.itemList.addAll(letters)
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return itemList.size
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LevelGuessLettersAnswerAdapter.MyViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)

        // Inflate the view using the inflater.
        val view =inflater.inflate(R.layout.cardview_level_guess_letter_answer, parent, false)
        return MyViewHolder(view)
    }
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind()

    }
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Holds a reference to the root element of the item layout.
        fun bind() {

            val letter = itemList[adapterPosition]


            // The text is set even for "*", which is then hidden.
            itemView.findViewById<TextView>(R.id.textViewLetterAnswer).text=letter
            // "*" entries take no space, e.g. ["*","B"] shows a single tile.
            if (letter=="*"){
                itemView.visibility=View.GONE
            }else{
                itemView.visibility=View.VISIBLE
                // A recycled tile may be one that a tap disabled.
                itemView.isEnabled=true
            }
            itemView.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {

                    // Passing itemView lets the listener change the exact tile that was tapped.
                    listener?.onClickAnswer(letter,adapterPosition,itemList.size,itemView)
                }
            })



        }
    }
}
