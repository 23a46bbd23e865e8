/*
 * Adds a get that takes a Kotlin class instead of a Java one.
 */
package provider;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** ViewModelProvider with the Kotlin-class get of later lifecycle versions. */
public final class ViewModelStoreProvider extends ViewModelProvider {
    public ViewModelStoreProvider(ViewModelStoreOwner owner) {
        super(owner);
    }

    public ViewModel get(KClass modelClass) {
        // Converts the KClass to its Java class and uses the Java get on the owner's store.
        // Repeated calls for the same class return the stored instance.
        return get(JvmClassMappingKt.getJavaClass(modelClass));
    }
}
