package view.binding

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.ui.binding2.RootBinding
import banner.BannerAdapter
import java.lang.reflect.ParameterizedType

fun BannerAdapter<RootBinding>.inflateBinding(parent: ViewGroup?): RootBinding? {

    // Returns null when this superclass is not parameterized, so no binding type can be read.
    val genericSuperclass = BannerAdapter::class.java.genericSuperclass as? ParameterizedType
        ?: return null

    try {
        val bindingType = genericSuperclass.run {
            try {//try normal model
                // The binding class is expected as the second type argument. If that lookup
                // throws, it is read from the first argument's own type arguments.
                this.actualTypeArguments[1] as? Class<*>
            } catch (e: Exception) {
                //try again with an abhorrent model
                val last = this.actualTypeArguments[0].let { it as? ParameterizedType }
                last?.actualTypeArguments?.get(1) as? Class<*>
            }
        }

        // Calls the generated static inflate(LayoutInflater, ViewGroup, boolean) with a null
        // receiver and no attaching to the parent.
        val result = bindingType?.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )?.run {
            this.invoke(null, LayoutInflater.from(parent?.context), parent, false)
        }

        val binding = (result as? RootBinding).also {
            (parent?.context as? LifecycleOwner)?.run {
                if (it is ViewDataBinding) it.lifecycleOwner = this
            }
        }
        return binding
    } catch (e: Exception) {

        genericSuperclass.actualTypeArguments.forEach { type ->
            // Type.getTypeName() only exists from API 28
            if (Build.VERSION.SDK_INT >= 28) type.typeName
        }

        // Only the cause is printed, for example the exception thrown inside inflate.
        e.cause?.printStackTrace()
    }
    return null
}
