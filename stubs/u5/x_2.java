// Stand-in for the outside type of app.model.ItemSummary's icon field; nothing reads it, so it declares nothing.
package u5;

public abstract class x_2 {
}
