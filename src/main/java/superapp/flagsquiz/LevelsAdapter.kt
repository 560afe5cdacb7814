/*
 * Shows LevelGuess items as cards in a RecyclerView, one card per item. setLevels replaces the
 * whole list, counts the completed items and forces a full redraw. Each bind looks up an icon by
 * name from the item's image. It then chooses which of the level, locked and completed images to
 * show from the enabled and completed flags, and passes taps to the listener. bind uses the
 * context saved in onCreateViewHolder for its resource lookups, so a holder must be created before
 * it is bound.
 */
package superapp.flagsquiz

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.cardview_level_guess.view.*
import superapp.flagsquiz.database.LevelGuess

class LevelsAdapter : RecyclerView.Adapter<LevelsAdapter.MyViewHolder>() {
    val itemList = ArrayList<LevelGuess>()
    var listener: LevelGuessClickListener? = null
    /**
     * Counts the items whose completed flag is set. Only setLevels recomputes it.
     */
    private var completed = 0

    private var context: Context? = null

    fun setLevels(levels: List<LevelGuess>) {
        itemList.clear()
        itemList.addAll(levels)
        completed = levels.filter { item -> item.completed }.size
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        context = parent.context
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.cardview_level_guess, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind()
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind() {
            // The item is read through adapterPosition because bind receives no position.
            val levelItem: LevelGuess =
                itemList[adapterPosition]
            // getIdentifier returns 0 when no drawable is named "<image>_icon", and getDrawable
            // throws Resources.NotFoundException for 0. The catch then uses the testing_icon
            // drawable instead.
            try {
                itemView.imgLevel.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!, context!!.resources.getIdentifier(
                            "${levelItem.image}_icon",
                            "drawable",
                            context!!.packageName
                        )
                    )

                )
            } catch (ex: java.lang.Exception) {
                itemView.imgLevel.setImageDrawable(
                    ContextCompat.getDrawable(context!!, context!!.resources.getIdentifier( "testing_icon", "drawable", context!!.packageName))
                )
            }
            if (levelItem.enabled) {
                itemView.imgLevel.visibility = View.VISIBLE
                itemView.imgLevelLocked.visibility = View.GONE
                if (levelItem.completed) {
                    itemView.imgLevelCompleted.visibility = View.VISIBLE
                } else {
                    itemView.imgLevelCompleted.visibility = View.GONE
                }
            } else {
                // INVISIBLE keeps the icon's layout space, while the completed badge is removed
                // with GONE.
                itemView.imgLevel.visibility = View.INVISIBLE
                itemView.imgLevelCompleted.visibility = View.GONE
                itemView.imgLevelLocked.visibility = View.VISIBLE
            }
            // A new listener is attached on every bind. adapterPosition is read at tap time, while
            // levelItem is the item captured when the card was bound.
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    listener?.onClick(levelItem, adapterPosition, itemList.size)
                }
            })
        }
    }
}
