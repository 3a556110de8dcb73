package app.login;

/**
 * Immutable width and height pair; the constructor takes width first.
 */
public final class Dimensions{


    public final int height;
    public final int width;

    public Dimensions(int w , int h){
        this.width = w;
        this.height = h;
    }

}
