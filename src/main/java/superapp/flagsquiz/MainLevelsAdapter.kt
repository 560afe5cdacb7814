/*
 * Shows each MainLevel as a card in a RecyclerView list. setLevels replaces the whole list and
 * redraws every row. onCreateViewHolder saves the parent's Context, which bind then uses for the
 * image, strings and icons. bind reads the row's level by adapter position and fills in its
 * picture, name, progress counter and star or lock icon. It also sends taps on the row to the
 * listener.
 */
package superapp.flagsquiz

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.cardview_level.view.*

import superapp.flagsquiz.database.MainLevel

class MainLevelsAdapter: RecyclerView.Adapter<MainLevelsAdapter.MyViewHolder>() {

    private val itemList = ArrayList<MainLevel>()
    var listener: MainLevelClickListener?  = null
    /**
     * Stays null until the first onCreateViewHolder call; bind uses it with !!, so binding always
     * needs a holder that was created first.
     */
    private var context: Context? = null

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind() {
            // Looks the level up by the holder's current adapter position, not by the position
            // handed to onBindViewHolder.
            val levelActual = itemList[adapterPosition]

            try {
                // getIdentifier returns 0 when no drawable has the name held in image, and
                // getDrawable then throws; the catch logs that name and leaves the view showing
                // whatever image it already had.
                itemView.imgLevel.setImageDrawable(ContextCompat.getDrawable(context!!,
                    context!!.resources.getIdentifier(levelActual.image, "drawable", context!!.packageName)))
            }catch (e: Exception){
                Log.i("TESTING", levelActual.image)
            }

            itemView.txtName.text = levelActual.name
            // Fills the level_stat string with the completed and total counts as text, for example
            // "3" and "10".
            itemView.txtCounter.text = context!!.getString(
                R.string.level_stat, levelActual.completedLevels.toString(), levelActual.totalLevels.toString())

            // A disabled level shows a lock. An enabled level with completed equal to total, such
            // as 10 of 10, shows the filled star. Anything else, such as 3 of 10, shows the empty
            // star.
            if (levelActual.enabled){
                if (levelActual.completedLevels == levelActual.totalLevels){
                    itemView.imgStar.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_star_on))
                }else{
                    itemView.imgStar.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_star_off))
                }
            }else{
                itemView.imgStar.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_lock_black_24dp))
            }

            // The listener is read when the tap happens, so it can be set after binding; while it
            // is null, taps do nothing.
            itemView.setOnClickListener { listener?.onClick(levelActual) }
        }
    }

    /**
     * Copies the given levels into its own list, so later changes to the caller's list show only
     * after another call.
     */
    fun setLevels(levels: List<MainLevel>){
        itemList.clear()
        itemList.addAll(levels)
        notifyDataSetChanged()
    }

    override fun getItemCount() = itemList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Saved for bind.
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cardview_level, parent, false)
        return MyViewHolder(
            view
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind()
    }
}
