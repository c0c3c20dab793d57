/*
 * Tests the generated immutable value for scan options: building with every attribute or none,
 * copying through with-methods, copying from another implementation, value equality and printing,
 * and the rule that a selection payload is either indices or a bitmap. Each test builds its
 * instances fresh; only the constants below are shared.
 */
package dev.vortex.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.vortex.api.ScanOptions.SelectionMode;

import java.util.Optional;
import java.util.OptionalLong;

import org.junit.jupiter.api.Test;

class ImmutableScanOptionsTest {
    private record Column(String name) implements Expression {}

    private static final Expression NAME = new Column("name");
    private static final Expression AGE = new Column("age");
    private static final long[] INDICES = {1, 3};
    /**
     * Only this array's presence and reference are checked here, never its contents.
     */
    private static final byte[] BITMAP = {58, 48, 0, 0};

    @Test
    void buildsWithEveryAttributeAndWithDefaults() {
        // Indices are given without a bitmap, since setting both would make the build throw.
        ImmutableScanOptions options = ImmutableScanOptions.builder()
                .projection(NAME)
                .filter(AGE)
                .rowRangeBegin(10)
                .rowRangeEnd(20)
                .selectionIndices(INDICES)
                .selectionMode(SelectionMode.EXCLUDE)
                .limit(5)
                .ordered(false)
                .build();
        assertEquals(Optional.of(NAME), options.projection());
        assertEquals(Optional.of(AGE), options.filter());
        assertEquals(OptionalLong.of(10), options.rowRangeBegin());
        assertEquals(OptionalLong.of(20), options.rowRangeEnd());
        // The same array comes back, not a copy, so changing INDICES later would show through this
        // instance.
        assertSame(INDICES, options.selectionIndices().get());
        assertEquals(SelectionMode.EXCLUDE, options.selectionMode());
        assertEquals(OptionalLong.of(5), options.limit());
        assertFalse(options.ordered());

        // An empty builder succeeds: no attribute is required, defaults fill selectionMode and
        // ordered, and the rest stay empty.
        ImmutableScanOptions defaults = ImmutableScanOptions.builder().build();
        assertEquals(SelectionMode.INCLUDE, defaults.selectionMode());
        assertTrue(defaults.ordered());
        assertEquals(Optional.empty(), defaults.projection());
        assertEquals(OptionalLong.empty(), defaults.limit());
    }

    @Test
    void withMethodsCopyAndKeepTheRest() {
        ImmutableScanOptions options = ImmutableScanOptions.builder().projection(NAME).limit(5).build();
        // Each with-call returns a new instance; options itself still holds limit 5, as the check
        // below shows.
        ImmutableScanOptions changed = options.withLimit(7).withSelectionMode(SelectionMode.EXCLUDE).withOrdered(false);
        assertEquals(OptionalLong.of(7), changed.limit());
        assertEquals(SelectionMode.EXCLUDE, changed.selectionMode());
        assertFalse(changed.ordered());
        assertEquals(Optional.of(NAME), changed.projection());
        assertEquals(OptionalLong.of(5), options.limit());
        // A with-call given the value already held returns the same instance, so this chain of
        // unchanged values yields options itself.
        assertSame(options, options.withLimit(5).withProjection(NAME).withOrdered(true));
        // Passing an empty OptionalLong clears the limit rather than keeping the old 5.
        assertEquals(OptionalLong.empty(), options.withLimit(OptionalLong.empty()).limit());
    }

    @Test
    void copiesAnotherImplementation() {
        // selectionMode and ordered are not overridden, so the interface defaults INCLUDE and true
        // are what copyOf reads.
        ScanOptions other = new ScanOptions() {
            public Optional<Expression> projection() { return Optional.of(NAME); }
            public Optional<Expression> filter() { return Optional.empty(); }
            public OptionalLong rowRangeBegin() { return OptionalLong.of(10); }
            public OptionalLong rowRangeEnd() { return OptionalLong.empty(); }
            public Optional<long[]> selectionIndices() { return Optional.empty(); }
            public Optional<byte[]> selectionRoaringBitmap() { return Optional.of(BITMAP); }
            public OptionalLong limit() { return OptionalLong.of(5); }
        };
        ImmutableScanOptions expected = ImmutableScanOptions.builder()
                .projection(NAME)
                .rowRangeBegin(10)
                .selectionRoaringBitmap(BITMAP)
                .limit(5)
                .build();
        ImmutableScanOptions copy = ImmutableScanOptions.copyOf(other);
        assertEquals(expected, copy);
        // Copying an instance that is already immutable returns it unchanged.
        assertSame(copy, ImmutableScanOptions.copyOf(copy));
        // from overwrites limit 9 with the other's 5 but leaves filter AGE in place, because the
        // other's filter is empty.
        assertEquals(expected.withFilter(AGE),
                ImmutableScanOptions.builder().filter(AGE).limit(9).from(other).build());
    }

    @Test
    void comparesAndPrintsByValue() {
        // A new Column equals NAME because records compare by component, so the two instances are
        // equal.
        ImmutableScanOptions options = ImmutableScanOptions.builder().projection(new Column("name")).limit(5).build();
        ImmutableScanOptions same = ImmutableScanOptions.builder().projection(NAME).limit(5).build();
        assertEquals(options, same);
        assertEquals(options.hashCode(), same.hashCode());
        assertNotEquals(options, same.withOrdered(false));
        assertNotEquals(options, same.withSelectionMode(SelectionMode.EXCLUDE));
        // The printed form leaves out empty optionals but always shows selectionMode and ordered.
        assertEquals("ScanOptions{projection=Column[name=name], selectionMode=INCLUDE, limit=5, ordered=true}",
                options.toString());
    }

    @Test
    void refusesBothSelectionPayloads() {
        // The payload check runs at build, so the builder throws rather than returning an
        // instance.
        assertThrows(IllegalStateException.class, () -> ImmutableScanOptions.builder()
                .selectionIndices(INDICES)
                .selectionRoaringBitmap(BITMAP)
                .build());
        ImmutableScanOptions indices = ImmutableScanOptions.builder()
                .selectionIndices(INDICES)
                .selectionMode(SelectionMode.EXCLUDE)
                .build();
        ImmutableScanOptions bitmap = ImmutableScanOptions.builder().selectionRoaringBitmap(BITMAP).build();
        // With-methods run the same check on the copy they produce, so adding the second payload
        // type throws.
        assertThrows(IllegalStateException.class, () -> indices.withSelectionRoaringBitmap(BITMAP));
        assertThrows(IllegalStateException.class, () -> bitmap.withSelectionIndices(INDICES));
        // Clearing the indices first lets the bitmap be set; the Optional compares equal because
        // it holds the same array reference.
        assertEquals(Optional.of(BITMAP), indices.withSelectionIndices(Optional.empty())
                .withSelectionRoaringBitmap(BITMAP).selectionRoaringBitmap());
    }
}
