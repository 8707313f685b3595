/*
 * Builds a row of ActionButton children inside a FrameLayout, one per distinct ActionType, each a
 * square sized by CommonUtils.toPixels(1, 44). addButton registers a type and creates its child
 * with the current listener, and setAction pushes a new listener to every existing child. Each
 * child carries its ActionType as view tag, so setItemSelected and setItemTitle find it again by
 * type.
 */
package com.kotlin.android.widget.bar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.core.view.children
import app.util.CommonUtils
import ui.action.ActionButton
import ui.action.ActionButton.ActionType

class BarButton(context: Context,attrs: AttributeSet?):FrameLayout(context,attrs) {

    private var actionListener: ((action:ActionType,isSelected:Boolean) -> Unit)? =null
    private val buttonWidth = CommonUtils.toPixels(1, 44).toInt()
    private val buttonHeight  = buttonWidth
    /**
     * Registration order of types; a type's index here decides its horizontal slot.
     */
    private val buttons:ArrayList<ActionType> =ArrayList()
    private val selectedButtons:ArrayList<ActionType> =ArrayList()

    init {
        val padding =CommonUtils.toPixels(1, 10).toInt()
        setPadding(padding,0,padding,0)
    }


    companion object{

        /**
         * Returns the same BarButton so calls can be chained; a type already present is ignored,
         * so adding it twice still makes one child.
         */
        fun addButton(button:BarButton,type: ActionType):BarButton{

            if (!button.buttons.contains(type)){

                button.buttons.add(type)
                val index =button.buttons.size-1

                val context =button.context
                val a = ActionButton(context)
                val lp = FrameLayout.LayoutParams(button.buttonWidth,button.buttonHeight)
                // Example: with button width w, the third type (index 2) starts at 2w, so buttons
                // sit side by side with no gaps.
                lp.marginStart=button.buttonWidth*index
                lp.gravity= Gravity.CENTER_VERTICAL
                a.layoutParams =lp
                a.tag =type
                a.type = type
                // Captures the listener as it is now; a listener set later reaches this child only
                // through setAction.
                a.action = button.actionListener
                button.addView(a)
            }
            return button
        }
    }

    fun setAction(action: ((action: ActionType, isSelected: Boolean) -> Unit)?) {
        this.actionListener = action

        children.forEach {
            if (it is ActionButton){
                it.action = actionListener
            }
        }
    }

    fun getAction(): ((action: ActionType, isSelected: Boolean) -> Unit)? {
        return actionListener
    }

    fun setItemSelected(type: ActionType?,isSelected:Boolean){
        // The tag lookup matches by equals on the ActionType, so an unregistered type finds
        // nothing and leaves every button unchanged; any exception from the lookup is printed and
        // treated as no match.
        val button = try {
            findViewWithTag<ActionButton>(type)
        }catch (e:java.lang.Exception){
            e.printStackTrace()
            null
        }
        button?.isSelected=isSelected
    }

    fun setItemTitle(type: ActionType?,title:String){
        val button = try {
            findViewWithTag<ActionButton>(type)
        }catch (e:java.lang.Exception){
            e.printStackTrace()
            null
        }
        button?.setTitle(title)
    }
}
