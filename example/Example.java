import me.lornerio.nibblearray.Half;
import me.lornerio.nibblearray.NibbleArray;

/** Packs the nibble values given as arguments two to a byte and reads them back. */
public class Example {
    public static void main(String[] args) {
        NibbleArray nibbles = new NibbleArray((args.length + 1) / 2);
        for (int i = 0; i < args.length; i++) {
            nibbles.set(i / 2, Half.values()[i % 2], Integer.parseInt(args[i]));
        }
        System.out.println(nibbles);
        System.out.print("Read back:");
        for (int i = 0; i < args.length; i++) {
            System.out.print(" " + nibbles.get(i / 2, Half.values()[i % 2]));
        }
        System.out.println();
    }
}
