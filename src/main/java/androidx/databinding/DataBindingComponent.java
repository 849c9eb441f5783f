package androidx.databinding;

/**
 * Written by hand where the Android build tool would generate it. Every binding adapter of the app
 * is static, so the component has no members.
 */
public interface DataBindingComponent {
}
