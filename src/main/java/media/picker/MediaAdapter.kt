/*
 * Shows local videos in a three-column grid of square cells and lets the user pick one.
 * onBindViewHolder sizes each cell, formats the duration, loads the thumbnail and sends taps on
 * the cell or its check icon to selectItem. selectItem rewrites the isChecked flag of every item
 * in mediaList, refreshes the previous and new rows and stores the pick in selectedMedia, so after
 * any tap only the tapped item is checked.
 */
package media.picker

import com.kotlin.android.ktx.ext.core.setShapeBackground
import android.app.Activity
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.media.coil.ext.loadImage
import com.kotlin.android.media.databinding.ItemVideoSelectBinding
import app.util.CommonUtils
import com.cyverio.dfen.R
import com.kotlin.android.media.video.selector.LocalMedia

class MediaAdapter(activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectedMedia: LocalMedia? = null

    var mediaList = ArrayList<LocalMedia>()

    private val inflater: LayoutInflater = LayoutInflater.from(activity)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemVideoSelectBinding.inflate(inflater)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder

        val media = mediaList[position] ?: return

        // Layout params are replaced on every bind so each cell gets the holder's square size,
        // with spacing applied to the start and bottom edges.
        viewHolder.binding.root.layoutParams =
            RecyclerView.LayoutParams(viewHolder.itemWidth, viewHolder.itemHeight).also {
                it.marginStart = viewHolder.spacing
                it.bottomMargin = viewHolder.spacing
            }

        // The duration is divided by 1000 and, if the result still exceeds 1000000000000, divided
        // by 1000 again; negative results become 0. For example, 3725000 gives 3725 seconds, so
        // hh=1, mm=2, ss=5 and the text is "01:02:05", while 65000 gives "01:05", because the hour
        // field appears only from 3600 onward.
        viewHolder.binding.durationTv.text = (media.duration / 1000).let {

            val ms = if (it > 1000000000000L) it / 1000 else it
            val duration = if (ms > 0) ms else 0

            val ss = duration % 60
            val mm = duration / 60 % 60
            val hh = duration / 3600
            if (duration >= 3600) {
                String.format("%02d:%02d:%02d", hh, mm, ss)
            } else {
                String.format("%02d:%02d", mm, ss)
            }
        }

        viewHolder.binding.fgView.setShapeBackground(solidColor = R.color.color_80000000)


        // The icon follows isChecked, which selectItem rewrites for every item, so rebinding the
        // changed rows is enough to redraw it.
        viewHolder.binding.action.setImageResource(if (media.isChecked) R.drawable.ic_check_26_selected else R.drawable.ic_check_26_normal)

        viewHolder.binding.action.setOnClickListener {
            selectItem(this, media, position)
        }

        viewHolder.binding.root.setOnClickListener {
            selectItem(this, media, position)
        }

        viewHolder.binding.videoIv.loadImage(media.realPath, isVideo = true)


    }

    override fun getItemCount(): Int {
        return mediaList.size
    }

    inner class ViewHolder(var binding: ItemVideoSelectBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * itemWidth takes the screen width, subtracts two toPixels(1, 15) insets and two gaps, and
         * splits the rest into three equal columns; itemHeight reuses it so cells are square.
         */
        val spacing = CommonUtils.toPixels(1, 7).toInt()
        val itemWidth =
            (Resources.getSystem().displayMetrics.widthPixels - CommonUtils.toPixels(1, 15).toInt() * 2 - 2 * spacing) / 3

        val itemHeight = itemWidth

    }

    companion object {
        @JvmStatic
        fun selectItem(adapter: MediaAdapter, media: LocalMedia, position: Int) {
            var checkedIndex = -1
            run {
                adapter.mediaList.forEachIndexed { index, localMedia ->
                    if (localMedia.isChecked) {
                        checkedIndex = index
                        return@run
                    }

                }
            }

            adapter.mediaList.forEach {
                it.isChecked = false
            }

            media.isChecked = true
            adapter.notifyItemChanged(position)
            if (checkedIndex >= 0) adapter.notifyItemChanged(checkedIndex)

            adapter.selectedMedia = media
        }
    }


}
