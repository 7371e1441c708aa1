// Stand-in for Hilt's generated App_HiltComponents.SingletonC: the type of the app's singleton component.
package di;

public interface AppComponent {
}
