// Stand-in for androidx.compose.material3.Typography (named family): the text styles the code reads.
package material;

import text.TextStyle;

public final class Typography {
    public final TextStyle titleStyle = new TextStyle();
    public final TextStyle headerStyle = new TextStyle();
    public final TextStyle labelStyle = new TextStyle();
}
