// Stand-in for the companion object of Hilt's App class: it has no members.
package di;

public final class AppCompanion {
}
