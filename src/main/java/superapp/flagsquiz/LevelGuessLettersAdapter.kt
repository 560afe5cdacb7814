/*
 * Shows a row of letter tiles in a RecyclerView and reports taps on them to a
 * LevelGuessLetterClickListener. setLetters replaces the whole list and redraws it. Each bind
 * reads the letter at the holder's current position, hides single-space entries and shows "*" as
 * an empty tile. Every click handler passes the constructor's line value, the letter, its position
 * and the list size to the listener, which is read at tap time, so it can be assigned after
 * binding.
 */
package superapp.flagsquiz

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class LevelGuessLettersAdapter(line:Int) :
    RecyclerView.Adapter<LevelGuessLettersAdapter.MyViewHolder>() {
    /**
     * Never changed here; it is sent back unchanged with every tap so the listener can tell which
     * row of tiles was touched.
     */
    private var line=line
    private val letters = ArrayList<String>()
    private var context: Context? = null
        var listener: LevelGuessLetterClickListener? = null
    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list have
     * no effect until setLetters is called again.
     */
    fun setLetters(letters:List<String>){
        this.letters.clear()
        this.letters.addAll(letters)
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return letters.size
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LevelGuessLettersAdapter.MyViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)

        // Inflate the view using the inflater.
        val view =inflater.inflate(R.layout.cardview_level_guess_letter, parent, false)
        return MyViewHolder(view)
    }
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind()

    }
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Holds a reference to the root element of the item layout.
        fun bind() {

            // Uses adapterPosition, so the letter matches the holder's current place in the list.
            val letter = letters[adapterPosition]

            // A space removes the tile from layout, e.g. ["A"," ","B"] shows two tiles; the else
            // branch restores VISIBLE because a recycled view may have been hidden.
            if (letter==" "){
                itemView.visibility=View.GONE
            }else{
                itemView.visibility=View.VISIBLE

                // "*" keeps the tile's slot but shows no text.
                if (letter=="*"){
                    itemView.findViewById<TextView>(R.id.txtLetter).text=""
                }else{
                    itemView.findViewById<TextView>(R.id.txtLetter).text=letter
                }

                itemView.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        // adapterPosition and letters.size are read when the tap happens, not when
                        // the tile was bound.
                        listener?.onClickLetter(line, letter,adapterPosition,letters.size)
                    }
                })

            }



        }
    }
}
