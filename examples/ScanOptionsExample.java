import dev.vortex.api.Expression;
import dev.vortex.api.ImmutableScanOptions;
import dev.vortex.api.ScanOptions.SelectionMode;

/**
 * Builds scan options, derives a copy, and shows the refusal of a second selection payload.
 */
public class ScanOptionsExample {
    /**
     * A column, as a caller's own expression.
     */
    record Column(String name) implements Expression {}

    /**
     * A comparison of a column with a value, as a caller's own filter.
     */
    record GreaterThan(Column column, long value) implements Expression {}

    public static void main(String[] args) {
        // With EXCLUDE, rows 3 and 7 are left out of the 0 to 1000 range, and at most 100 rows
        // come back.
        ImmutableScanOptions options = ImmutableScanOptions.builder()
                .projection(new Column("name"))
                .filter(new GreaterThan(new Column("age"), 30))
                .rowRangeBegin(0)
                .rowRangeEnd(1000)
                .selectionIndices(new long[] {3, 7})
                .selectionMode(SelectionMode.EXCLUDE)
                .limit(100)
                .build();
        System.out.println(options);

        // Returns a new instance with only the limit changed; options keeps its limit of 100.
        ImmutableScanOptions copy = options.withLimit(10);
        System.out.println(copy);

        try {
            // The copy still holds the indices from the builder, so adding a bitmap fails the
            // payload check and throws IllegalStateException.
            copy.withSelectionRoaringBitmap(new byte[] {58, 48, 0, 0});
        } catch (IllegalStateException e) {
            System.out.println("refused: " + e.getMessage());
        }
    }
}
