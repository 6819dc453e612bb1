// Stand-in for the outside icon type app.model.ItemSummary's constructor takes: a u5.x_2 that declares nothing more.
package u5;

public class w_2 extends x_2 {
}
