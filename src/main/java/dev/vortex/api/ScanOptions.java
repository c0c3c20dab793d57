package dev.vortex.api;

import com.google.common.base.Preconditions;

import java.util.Optional;
import java.util.OptionalLong;

import org.immutables.value.Value;

/**
 * Options of a scan over a columnar data file.
 */
@Value.Immutable
public interface ScanOptions {
    /**
     * Columns or expressions to include in the scan result.
     */
    Optional<Expression> projection();

    /**
     * Filter expression to apply to the scan before results are returned.
     */
    Optional<Expression> filter();

    /**
     * Beginning of the row range to include in the scan result.
     */
    OptionalLong rowRangeBegin();

    /**
     * End of the row range to include in the scan result.
     */
    OptionalLong rowRangeEnd();

    /**
     * Set of row indices to include in the scan result.
     */
    Optional<long[]> selectionIndices();

    /**
     * RoaringBitmap serialized as a byte array to include in the scan result.
     */
    Optional<byte[]> selectionRoaringBitmap();

    /**
     * Selection mode to use for the scan. Must be one of {@link SelectionMode}.
     */
    @Value.Default
    default SelectionMode selectionMode() {
        // The mode only matters when a selection payload is set. Without one, every row in range
        // is scanned whatever the mode.
        return SelectionMode.INCLUDE;
    }

    /**
     * Limit the number of rows returned.
     */
    OptionalLong limit();

    /**
     * Whether rows are returned in order.
     */
    @Value.Default
    default boolean ordered() {
        // Implementations that don't override this are read as ordered. copyOf keeps that as true.
        return true;
    }

    /**
     * Refuses a selection given both as indices and as a RoaringBitmap: it is given one way or the other.
     * @throws IllegalStateException if both {@link #selectionIndices()} and {@link #selectionRoaringBitmap()} are set
     */
    @Value.Check
    default void validateSelectionPayload() {
        // This check runs on build and on every with-copy, so no instance ever holds both
        // payloads. Either payload alone, or neither, passes.
        Preconditions.checkState(
                !(selectionIndices().isPresent() && selectionRoaringBitmap().isPresent()),
                "selectionIndices and selectionRoaringBitmap cannot both be set");
    }

    /**
     * Whether the rows that {@link #selectionIndices()} or {@link #selectionRoaringBitmap()} name are the ones
     * scanned or the ones left out. With neither set, every row in range is scanned.
     */
    enum SelectionMode {
        /**
         * Scan only the selected rows.
         */
        INCLUDE,
        /**
         * Scan every row in range but the selected ones.
         */
        EXCLUDE
    }
}
