// Stand-in for dagger.hilt.internal.GeneratedComponentManagerHolder: an Android object that holds its DI component.
package components;

public interface ComponentHolder {
    Object component();
}
