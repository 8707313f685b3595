/*
 * Builds a view binding for a BaseBindingAdapter subclass. It reads the binding class from the
 * subclass's generic superclass and calls that class's static inflate through reflection. It
 * returns null when the superclass is not parameterized or when any step fails.
 */
package view.binding

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.kotlin.android.widget.adapter.bindingadapter.BaseBindingAdapter
import java.lang.reflect.ParameterizedType

fun <VB : ViewBinding> BaseBindingAdapter<*, VB>.inflateBinding(parent: ViewGroup?): VB? {

    val genericSuperclass = javaClass.genericSuperclass as? ParameterizedType
        ?: return null

    try {
        val bindingType = genericSuperclass.run {
            // Index 1 is the binding type argument. If there are too few arguments, the second
            // argument of the first argument is tried instead.
            try {//try normal model
                this.actualTypeArguments[1] as? Class<*>
            } catch (e: Exception) {
                //try again with an abhorrent model
                val last = this.actualTypeArguments[0].let { it as? ParameterizedType }
                last?.actualTypeArguments?.get(1) as? Class<*>
            }
        }

        val result = bindingType?.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )?.run {
            // The static inflate is called with a null receiver and attachToParent set to false,
            // so the view is left for the parent to attach.
            this.invoke(null, LayoutInflater.from(parent?.context), parent, false)
        }

        @Suppress("UNCHECKED_CAST")
        val binding = (result as? VB).also {
            (parent?.context as? LifecycleOwner)?.run {
                // A data binding updates from LiveData only once it has a lifecycle owner, so the
                // context is used when it is one.
                if (it is ViewDataBinding) it.lifecycleOwner = this
            }
        }
        return binding
    } catch (e: Exception) {

        genericSuperclass.actualTypeArguments.forEach { type ->
            // Type.getTypeName() only exists from API 28
            if (Build.VERSION.SDK_INT >= 28) type.typeName
        }

        // Reflection wraps errors thrown inside inflate, so the cause, when present, is the
        // underlying exception.
        e.cause?.printStackTrace()
    }
    return null
}
