// Stand-in for the outside context type app.model.ItemParser.parse takes; nothing reads it, so it declares nothing.
package c5;

public class e_2 {
}
