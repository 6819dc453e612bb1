// Stand-in for the outside type app.model.ItemInfo keeps as its source; nothing reads it, so it declares nothing.
package l0;

public class j_2 {
}
