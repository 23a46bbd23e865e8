/*
 * The constructor leaves holder null, and it stays null until a caller assigns it.
 */
package app.recycler;

/**
 * RecyclerView.LayoutParams with its holder in a public field (package-private in the library).
 */
public class ItemLayoutParams extends RecyclerView.LayoutParams {
    public ItemHolder holder;

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
