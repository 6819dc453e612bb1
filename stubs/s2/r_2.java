// Stand-in for the outside type app.model.ItemInfo keeps as its details; nothing reads it, so it declares nothing.
package s2;

public class r_2 {
}
