package views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText

/**
 * The search box of the search screen: one line, the keyboard's search key runs the search
 * action, every text change goes to the input-change callback, and [clearDrawable] shows at the
 * end while there is text (a tap on it clears the box).
 */
class SearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    var searchDrawable: Drawable? = null
    var clearDrawable: Drawable? = null
    private var searchAction: (() -> Unit)? = null
    private var inputChange: ((String?) -> Unit)? = null

    init {
        isSingleLine = true
        imeOptions = EditorInfo.IME_ACTION_SEARCH
        setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) searchAction?.invoke() }
        }
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                setCompoundDrawables(searchDrawable, null, if (s.isNullOrEmpty()) null else clearDrawable, null)
                inputChange?.invoke(s?.toString())
            }
        })
    }

    fun setSearchAction(action: () -> Unit) {
        searchAction = action
    }

    fun setInputChange(block: (String?) -> Unit) {
        inputChange = block
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val clear = compoundDrawables[2]
        if (clear != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - paddingRight - clear.bounds.width()
        ) {
            text = null
            return true
        }
        return super.onTouchEvent(event)
    }
}
