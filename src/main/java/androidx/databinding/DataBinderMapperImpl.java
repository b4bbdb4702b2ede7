// The app's merged data-binding mapper, as the Android build generates it; DataBindingUtil loads it.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Registers this app module's mapper, so layout lookups through the merged mapper can
        // reach the app's own binding classes.
        addMapper(new com.torteren.companion.DataBinderMapperImpl());
    }
}
