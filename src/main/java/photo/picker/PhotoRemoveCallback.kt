package photo.picker

class PhotoRemoveCallback(val adapter: PhotoAdapter) : (Int?) -> Unit {

    override fun invoke(position: Int?) {
        // The add slot (the index past the photos) reports null: ImageCountListener then opens the picker or the option dialog.
        if (position == adapter.photos.size) return adapter.photoRemovedListener?.invoke(null) ?: Unit
        if (position != null) {
            if (position in 0 until adapter.photos.size) {
                adapter.photos.removeAt(position)
                adapter.notifyItemRemoved(position)
                adapter.notifyItemRangeChanged(position, adapter.itemCount)
            }
        }
        // Runs even for a null or out-of-range position, so the listener hears every tap.
        adapter.photoRemovedListener?.invoke(position)
    }
}
