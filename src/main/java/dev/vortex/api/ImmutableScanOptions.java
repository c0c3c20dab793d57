package dev.vortex.api;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Booleans;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.OptionalLong;

import org.immutables.value.Generated;

@Generated(
        from = "ScanOptions",
        generator = "Immutables")
public final class ImmutableScanOptions implements ScanOptions {
    private final Expression projection;
    private final Expression filter;
    private final Long rowRangeBegin;
    private final Long rowRangeEnd;
    private final long[] selectionIndices;
    private final byte[] selectionRoaringBitmap;
    private final SelectionMode selectionMode;
    private final Long limit;
    private final boolean ordered;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    private ImmutableScanOptions(Builder builder) {
        this.projection = builder.projection;
        this.filter = builder.filter;
        this.rowRangeBegin = builder.rowRangeBegin;
        this.rowRangeEnd = builder.rowRangeEnd;
        this.selectionIndices = builder.selectionIndices;
        this.selectionRoaringBitmap = builder.selectionRoaringBitmap;
        this.limit = builder.limit;
        if (builder.selectionMode != null) {
            initShim.selectionMode(builder.selectionMode);
        }
        if (builder.orderedIsSet()) {
            initShim.ordered(builder.ordered);
        }
        this.selectionMode = initShim.selectionMode();
        this.ordered = initShim.ordered();
        this.initShim = null;
    }

    private ImmutableScanOptions(
            Expression projection,
            Expression filter,
            Long rowRangeBegin,
            Long rowRangeEnd,
            long[] selectionIndices,
            byte[] selectionRoaringBitmap,
            SelectionMode selectionMode,
            Long limit,
            boolean ordered) {
        this.projection = projection;
        this.filter = filter;
        this.rowRangeBegin = rowRangeBegin;
        this.rowRangeEnd = rowRangeEnd;
        this.selectionIndices = selectionIndices;
        this.selectionRoaringBitmap = selectionRoaringBitmap;
        this.selectionMode = selectionMode;
        this.limit = limit;
        this.ordered = ordered;
        this.initShim = null;
    }

    @Generated(
            from = "ScanOptions",
            generator = "Immutables")
    private final class InitShim {
        private byte selectionModeBuildStage = STAGE_UNINITIALIZED;
        private SelectionMode selectionMode;

        SelectionMode selectionMode() {
            if (selectionModeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (selectionModeBuildStage == STAGE_UNINITIALIZED) {
                selectionModeBuildStage = STAGE_INITIALIZING;
                selectionMode = Objects.requireNonNull(selectionModeInitialize(), "selectionMode");
                selectionModeBuildStage = STAGE_INITIALIZED;
            }
            return selectionMode;
        }

        void selectionMode(SelectionMode selectionMode) {
            this.selectionMode = selectionMode;
            selectionModeBuildStage = STAGE_INITIALIZED;
        }

        private byte orderedBuildStage = STAGE_UNINITIALIZED;
        private boolean ordered;

        boolean ordered() {
            if (orderedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (orderedBuildStage == STAGE_UNINITIALIZED) {
                orderedBuildStage = STAGE_INITIALIZING;
                ordered = orderedInitialize();
                orderedBuildStage = STAGE_INITIALIZED;
            }
            return ordered;
        }

        void ordered(boolean ordered) {
            this.ordered = ordered;
            orderedBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (selectionModeBuildStage == STAGE_INITIALIZING) attributes.add("selectionMode");
            if (orderedBuildStage == STAGE_INITIALIZING) attributes.add("ordered");
            return "Cannot build ScanOptions, attribute initializers form cycle " + attributes;
        }
    }

    private transient volatile InitShim initShim = new InitShim();

    private SelectionMode selectionModeInitialize() {
        return ScanOptions.super.selectionMode();
    }

    private boolean orderedInitialize() {
        return ScanOptions.super.ordered();
    }

    /**
     * Columns or expressions to include in the scan result.
     */
    @Override
    public Optional<Expression> projection() {
        return Optional.ofNullable(projection);
    }

    /**
     * Filter expression to apply to the scan before results are returned.
     */
    @Override
    public Optional<Expression> filter() {
        return Optional.ofNullable(filter);
    }

    /**
     * Beginning of the row range to include in the scan result.
     */
    @Override
    public OptionalLong rowRangeBegin() {
        return rowRangeBegin != null ? OptionalLong.of(rowRangeBegin) : OptionalLong.empty();
    }

    /**
     * End of the row range to include in the scan result.
     */
    @Override
    public OptionalLong rowRangeEnd() {
        return rowRangeEnd != null ? OptionalLong.of(rowRangeEnd) : OptionalLong.empty();
    }

    /**
     * Set of row indices to include in the scan result.
     */
    @Override
    public Optional<long[]> selectionIndices() {
        return Optional.ofNullable(selectionIndices);
    }

    /**
     * RoaringBitmap serialized as a byte array to include in the scan result.
     */
    @Override
    public Optional<byte[]> selectionRoaringBitmap() {
        return Optional.ofNullable(selectionRoaringBitmap);
    }

    /**
     * Selection mode to use for the scan. Must be one of {@link SelectionMode}.
     */
    @Override
    public SelectionMode selectionMode() {
        InitShim shim = this.initShim;
        return shim != null ? shim.selectionMode() : this.selectionMode;
    }

    /**
     * Limit the number of rows returned.
     */
    @Override
    public OptionalLong limit() {
        return limit != null ? OptionalLong.of(limit) : OptionalLong.empty();
    }

    /**
     * Whether rows are returned in order.
     */
    @Override
    public boolean ordered() {
        InitShim shim = this.initShim;
        return shim != null ? shim.ordered() : this.ordered;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ScanOptions#projection() projection} attribute.
     * A shallow reference equality check is used to prevent copying if the value is the same.
     * @param value A new value for projection
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableScanOptions withProjection(Expression value) {
        Expression newValue = Objects.requireNonNull(value, "projection");
        if (this.projection == newValue) return this;
        return validate(new ImmutableScanOptions(
                newValue,
                this.filter,
                this.rowRangeBegin,
                this.rowRangeEnd,
                this.selectionIndices,
                this.selectionRoaringBitmap,
                this.selectionMode,
                this.limit,
                this.ordered));
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link ScanOptions#projection() projection} attribute.
     * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for projection
     * @return A modified copy of {@code this} object
     */
    public final ImmutableScanOptions withProjection(Optional<? extends Expression> optional) {
        Expression value = optional.orElse(null);
        if (this.projection == value) return this;
        return validate(new ImmutableScanOptions(
                value,
                this.filter,
                this.rowRangeBegin,
                this.rowRangeEnd,
                this.selectionIndices,
                this.selectionRoaringBitmap,
                this.selectionMode,
                this.limit,
                this.ordered));
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ScanOptions#filter() filter} attribute.
     * A shallow reference equality check is used to prevent copying if the value is the same.
     * @param value A new value for filter
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableScanOptions withFilter(Expression value) {
        Expression newValue = Objects.requireNonNull(value, "filter");
        if (this.filter == newValue) return this;
        return validate(new ImmutableScanOptions(
                this.projection,
                newValue,
                this.rowRangeBegin,
                this.rowRangeEnd,
                this.selectionIndices,
                this.selectionRoaringBitmap,
                this.selectionMode,
                this.limit,
                this.ordered));
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link ScanOptions#filter() filter} attribute.
     * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for filter
     * @return A modified copy of {@code this} object
     */
    public final ImmutableScanOptions withFilter(Optional<? extends Expression> optional) {
        Expression value = optional.orElse(null);
        if (this.filter == value) return this;
        return validate(new ImmutableScanOptions(
                this.projection,
                value,
                this.rowRangeBegin,
                this.rowRangeEnd,
                this.selectionIndices,
                this.selectionRoaringBitmap,
                this.selectionMode,
                this.limit,
                this.ordered));
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ScanOptions#rowRangeBegin() rowRangeBegin} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for rowRangeBegin
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableScanOptions withRowRangeBegin(long value) {
        Long newValue = value;
        if (Objects.equals(this.rowRangeBegin, newValue)) return this;
        return validate(new ImmutableScanOptions(
                this.projection,
                this.filter,
                newValue,
                this.rowRangeEnd,
                this.selectionIndices,
                this.selectionRoaringBitmap,
                this.selectionMode,
                this.limit,
                this.ordered));
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link ScanOptions#rowRangeBegin() rowRangeBegin} attribute.
     * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for rowRangeBegin
     * @return A modified copy of {@code this} object
     */
    public final ImmutableScanOptions withRowRangeBegin(OptionalLong optional) {
        Long value = optional.isPresent() ? optional.getAsLong() : null;
        if (Objects.equals(this.rowRangeBegin, value)) return this;
        return validate(new ImmutableScanOptions(
                this.projection,
                this.filter,
                value,
                this.rowRangeEnd,
                this.selectionIndices,
                this.selectionRoaringBitmap,
                this.selectionMode,
                this.limit,
                this.ordered));
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ScanOptions#rowRangeEnd() rowRangeEnd} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for rowRangeEnd
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableScanOptions withRowRangeEnd(long value) {
        Long newValue = value;
        if (Objects.equals(this.rowRangeEnd, newValue)) return this;
        return validate(new ImmutableScanOptions(
                this.projection,
                this.filter,
                this.rowRangeBegin,
                newValue,
                this.selectionIndices,
                this.selectionRoaringBitmap,
                this.selectionMode,
                this.limit,
                this.ordered));
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link ScanOptions#rowRangeEnd() rowRangeEnd} attribute.
     * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for rowRangeEnd
     * @return A modified copy of {@code this} object
     */
    public final ImmutableScanOptions withRowRangeEnd(OptionalLong optional) {
        Long value = optional.isPresent() ? optional.getAsLong() : null;
        if (Objects.equals(this.rowRangeEnd, value)) return this;
        return validate(new ImmutableScanOptions(
                this.projection,
                this.filter,
                this.rowRangeBegin,
                value,
                this.selectionIndices,
                this.selectionRoaringBitmap,
                this.selectionMode,
                this.limit,
                this.ordered));
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ScanOptions#selectionIndices() selectionIndices} attribute.
     * A shallow reference equality check is used to prevent copying if the value is the same.
     * @param value A new value for selectionIndices
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableScanOptions withSelectionIndices(long[] value) {
        long[] newValue = Objects.requireNonNull(value, "selectionIndices");
        if (this.selectionIndices == newValue) return this;
        return validate(new ImmutableScanOptions(
                this.projection,
                this.filter,
                this.rowRangeBegin,
                this.rowRangeEnd,
                newValue,
                this.selectionRoaringBitmap,
                this.selectionMode,
                this.limit,
                this.ordered));
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link ScanOptions#selectionIndices() selectionIndices} attribute.
     * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for selectionIndices
     * @return A modified copy of {@code this} object
     */
    public final ImmutableScanOptions withSelectionIndices(Optional<? extends long[]> optional) {
        long[] value = optional.orElse(null);
        if (this.selectionIndices == value) return this;
        return validate(new ImmutableScanOptions(
                this.projection,
                this.filter,
                this.rowRangeBegin,
                this.rowRangeEnd,
                value,
                this.selectionRoaringBitmap,
                this.selectionMode,
                this.limit,
                this.ordered));
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ScanOptions#selectionRoaringBitmap() selectionRoaringBitmap} attribute.
     * A shallow reference equality check is used to prevent copying if the value is the same.
     * @param value A new value for selectionRoaringBitmap
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableScanOptions withSelectionRoaringBitmap(byte[] value) {
        byte[] newValue = Objects.requireNonNull(value, "selectionRoaringBitmap");
        if (this.selectionRoaringBitmap == newValue) return this;
        return validate(new ImmutableScanOptions(
                this.projection,
                this.filter,
                this.rowRangeBegin,
                this.rowRangeEnd,
                this.selectionIndices,
                newValue,
                this.selectionMode,
                this.limit,
                this.ordered));
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link ScanOptions#selectionRoaringBitmap() selectionRoaringBitmap} attribute.
     * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for selectionRoaringBitmap
     * @return A modified copy of {@code this} object
     */
    public final ImmutableScanOptions withSelectionRoaringBitmap(Optional<? extends byte[]> optional) {
        byte[] value = optional.orElse(null);
        if (this.selectionRoaringBitmap == value) return this;
        return validate(new ImmutableScanOptions(
                this.projection,
                this.filter,
                this.rowRangeBegin,
                this.rowRangeEnd,
                this.selectionIndices,
                value,
                this.selectionMode,
                this.limit,
                this.ordered));
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ScanOptions#selectionMode() selectionMode} attribute.
     * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for selectionMode
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableScanOptions withSelectionMode(SelectionMode value) {
        SelectionMode newValue = Objects.requireNonNull(value, "selectionMode");
        if (this.selectionMode == newValue) return this;
        return validate(new ImmutableScanOptions(
                this.projection,
                this.filter,
                this.rowRangeBegin,
                this.rowRangeEnd,
                this.selectionIndices,
                this.selectionRoaringBitmap,
                newValue,
                this.limit,
                this.ordered));
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ScanOptions#limit() limit} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for limit
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableScanOptions withLimit(long value) {
        Long newValue = value;
        if (Objects.equals(this.limit, newValue)) return this;
        return validate(new ImmutableScanOptions(
                this.projection,
                this.filter,
                this.rowRangeBegin,
                this.rowRangeEnd,
                this.selectionIndices,
                this.selectionRoaringBitmap,
                this.selectionMode,
                newValue,
                this.ordered));
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link ScanOptions#limit() limit} attribute.
     * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for limit
     * @return A modified copy of {@code this} object
     */
    public final ImmutableScanOptions withLimit(OptionalLong optional) {
        Long value = optional.isPresent() ? optional.getAsLong() : null;
        if (Objects.equals(this.limit, value)) return this;
        return validate(new ImmutableScanOptions(
                this.projection,
                this.filter,
                this.rowRangeBegin,
                this.rowRangeEnd,
                this.selectionIndices,
                this.selectionRoaringBitmap,
                this.selectionMode,
                value,
                this.ordered));
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ScanOptions#ordered() ordered} attribute.
     * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for ordered
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableScanOptions withOrdered(boolean value) {
        if (this.ordered == value) return this;
        return validate(new ImmutableScanOptions(
                this.projection,
                this.filter,
                this.rowRangeBegin,
                this.rowRangeEnd,
                this.selectionIndices,
                this.selectionRoaringBitmap,
                this.selectionMode,
                this.limit,
                value));
    }

    /**
     * This instance is equal to all instances of {@code ImmutableScanOptions} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableScanOptions
                && equalsByValue((ImmutableScanOptions) another);
    }

    private boolean equalsByValue(ImmutableScanOptions another) {
        return Objects.equals(projection, another.projection)
                && Objects.equals(filter, another.filter)
                && Objects.equals(rowRangeBegin, another.rowRangeBegin)
                && Objects.equals(rowRangeEnd, another.rowRangeEnd)
                && Objects.equals(selectionIndices, another.selectionIndices)
                && Objects.equals(selectionRoaringBitmap, another.selectionRoaringBitmap)
                && selectionMode.equals(another.selectionMode)
                && Objects.equals(limit, another.limit)
                && ordered == another.ordered;
    }

    /**
     * Computes a hash code from attributes: {@code projection}, {@code filter}, {@code rowRangeBegin}, {@code rowRangeEnd}, {@code selectionIndices}, {@code selectionRoaringBitmap}, {@code selectionMode}, {@code limit}, {@code ordered}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(projection);
        h += (h << 5) + Objects.hashCode(filter);
        h += (h << 5) + Objects.hashCode(rowRangeBegin);
        h += (h << 5) + Objects.hashCode(rowRangeEnd);
        h += (h << 5) + Objects.hashCode(selectionIndices);
        h += (h << 5) + Objects.hashCode(selectionRoaringBitmap);
        h += (h << 5) + selectionMode.hashCode();
        h += (h << 5) + Objects.hashCode(limit);
        h += (h << 5) + Booleans.hashCode(ordered);
        return h;
    }

    /**
     * Prints the immutable value {@code ScanOptions} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("ScanOptions")
                        .omitNullValues()
                        .add("projection", projection)
                        .add("filter", filter)
                        .add("rowRangeBegin", rowRangeBegin)
                        .add("rowRangeEnd", rowRangeEnd)
                        .add("selectionIndices", selectionIndices)
                        .add("selectionRoaringBitmap", selectionRoaringBitmap)
                        .add("selectionMode", selectionMode)
                        .add("limit", limit)
                        .add("ordered", ordered)
                        .toString();
    }

    private static ImmutableScanOptions validate(ImmutableScanOptions instance) {
        instance.validateSelectionPayload();
        return instance;
    }

    /**
     * Creates an immutable copy of a {@link ScanOptions} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable ScanOptions instance
     */
    public static ImmutableScanOptions copyOf(ScanOptions instance) {
        if (instance instanceof ImmutableScanOptions) {
            return (ImmutableScanOptions) instance;
        }
        return ImmutableScanOptions.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableScanOptions ImmutableScanOptions}.
     * <pre>
     * ImmutableScanOptions.builder()
     *    .projection(dev.vortex.api.Expression|java.util.Optional&lt;? extends dev.vortex.api.Expression&gt;) // optional {@link ScanOptions#projection() projection}
     *    .filter(dev.vortex.api.Expression|java.util.Optional&lt;? extends dev.vortex.api.Expression&gt;) // optional {@link ScanOptions#filter() filter}
     *    .rowRangeBegin(long|java.util.OptionalLong) // optional {@link ScanOptions#rowRangeBegin() rowRangeBegin}
     *    .rowRangeEnd(long|java.util.OptionalLong) // optional {@link ScanOptions#rowRangeEnd() rowRangeEnd}
     *    .selectionIndices(long[]|java.util.Optional&lt;? extends long[]&gt;) // optional {@link ScanOptions#selectionIndices() selectionIndices}
     *    .selectionRoaringBitmap(byte[]|java.util.Optional&lt;? extends byte[]&gt;) // optional {@link ScanOptions#selectionRoaringBitmap() selectionRoaringBitmap}
     *    .selectionMode(dev.vortex.api.ScanOptions.SelectionMode) // optional {@link ScanOptions#selectionMode() selectionMode}
     *    .limit(long|java.util.OptionalLong) // optional {@link ScanOptions#limit() limit}
     *    .ordered(boolean) // optional {@link ScanOptions#ordered() ordered}
     *    .build();
     * </pre>
     * @return A new ImmutableScanOptions builder
     */
    public static ImmutableScanOptions.Builder builder() {
        return new ImmutableScanOptions.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableScanOptions ImmutableScanOptions}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(
            from = "ScanOptions",
            generator = "Immutables")
    public static final class Builder {
        private static final long OPT_BIT_ORDERED = 0x1L;
        private long optBits;

        private Expression projection;
        private Expression filter;
        private Long rowRangeBegin;
        private Long rowRangeEnd;
        private long[] selectionIndices;
        private byte[] selectionRoaringBitmap;
        private SelectionMode selectionMode;
        private Long limit;
        private boolean ordered;

        private Builder() {}

        /**
         * Fill a builder with attribute values from the provided {@code dev.vortex.api.ScanOptions} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder from(ScanOptions instance) {
            Objects.requireNonNull(instance, "instance");
            Optional<Expression> projectionOptional = instance.projection();
            if (projectionOptional.isPresent()) {
                projection(projectionOptional);
            }
            Optional<Expression> filterOptional = instance.filter();
            if (filterOptional.isPresent()) {
                filter(filterOptional);
            }
            OptionalLong rowRangeBeginOptional = instance.rowRangeBegin();
            if (rowRangeBeginOptional.isPresent()) {
                rowRangeBegin(rowRangeBeginOptional);
            }
            OptionalLong rowRangeEndOptional = instance.rowRangeEnd();
            if (rowRangeEndOptional.isPresent()) {
                rowRangeEnd(rowRangeEndOptional);
            }
            Optional<long[]> selectionIndicesOptional = instance.selectionIndices();
            if (selectionIndicesOptional.isPresent()) {
                selectionIndices(selectionIndicesOptional);
            }
            Optional<byte[]> selectionRoaringBitmapOptional = instance.selectionRoaringBitmap();
            if (selectionRoaringBitmapOptional.isPresent()) {
                selectionRoaringBitmap(selectionRoaringBitmapOptional);
            }
            selectionMode(instance.selectionMode());
            OptionalLong limitOptional = instance.limit();
            if (limitOptional.isPresent()) {
                limit(limitOptional);
            }
            ordered(instance.ordered());
            return this;
        }

        /**
         * Initializes the value for the {@link ScanOptions#projection() projection} attribute.
         * @param projection The value for projection
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder projection(Expression projection) {
            this.projection = Objects.requireNonNull(projection, "projection");
            return this;
        }

        /**
         * Initializes the optional value {@link ScanOptions#projection() projection} to projection.
         * @param projection The value for projection
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder projection(Optional<? extends Expression> projection) {
            this.projection = projection.orElse(null);
            return this;
        }

        /**
         * Initializes the value for the {@link ScanOptions#filter() filter} attribute.
         * @param filter The value for filter
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder filter(Expression filter) {
            this.filter = Objects.requireNonNull(filter, "filter");
            return this;
        }

        /**
         * Initializes the optional value {@link ScanOptions#filter() filter} to filter.
         * @param filter The value for filter
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder filter(Optional<? extends Expression> filter) {
            this.filter = filter.orElse(null);
            return this;
        }

        /**
         * Initializes the value for the {@link ScanOptions#rowRangeBegin() rowRangeBegin} attribute.
         * @param rowRangeBegin The value for rowRangeBegin
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder rowRangeBegin(long rowRangeBegin) {
            this.rowRangeBegin = rowRangeBegin;
            return this;
        }

        /**
         * Initializes the optional value {@link ScanOptions#rowRangeBegin() rowRangeBegin} to rowRangeBegin.
         * @param rowRangeBegin The value for rowRangeBegin
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder rowRangeBegin(OptionalLong rowRangeBegin) {
            this.rowRangeBegin = rowRangeBegin.isPresent() ? rowRangeBegin.getAsLong() : null;
            return this;
        }

        /**
         * Initializes the value for the {@link ScanOptions#rowRangeEnd() rowRangeEnd} attribute.
         * @param rowRangeEnd The value for rowRangeEnd
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder rowRangeEnd(long rowRangeEnd) {
            this.rowRangeEnd = rowRangeEnd;
            return this;
        }

        /**
         * Initializes the optional value {@link ScanOptions#rowRangeEnd() rowRangeEnd} to rowRangeEnd.
         * @param rowRangeEnd The value for rowRangeEnd
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder rowRangeEnd(OptionalLong rowRangeEnd) {
            this.rowRangeEnd = rowRangeEnd.isPresent() ? rowRangeEnd.getAsLong() : null;
            return this;
        }

        /**
         * Initializes the value for the {@link ScanOptions#selectionIndices() selectionIndices} attribute.
         * @param selectionIndices The value for selectionIndices
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder selectionIndices(long[] selectionIndices) {
            this.selectionIndices = Objects.requireNonNull(selectionIndices, "selectionIndices");
            return this;
        }

        /**
         * Initializes the optional value {@link ScanOptions#selectionIndices() selectionIndices} to selectionIndices.
         * @param selectionIndices The value for selectionIndices
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder selectionIndices(Optional<? extends long[]> selectionIndices) {
            this.selectionIndices = selectionIndices.orElse(null);
            return this;
        }

        /**
         * Initializes the value for the {@link ScanOptions#selectionRoaringBitmap() selectionRoaringBitmap} attribute.
         * @param selectionRoaringBitmap The value for selectionRoaringBitmap
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder selectionRoaringBitmap(byte[] selectionRoaringBitmap) {
            this.selectionRoaringBitmap = Objects.requireNonNull(selectionRoaringBitmap, "selectionRoaringBitmap");
            return this;
        }

        /**
         * Initializes the optional value {@link ScanOptions#selectionRoaringBitmap() selectionRoaringBitmap} to selectionRoaringBitmap.
         * @param selectionRoaringBitmap The value for selectionRoaringBitmap
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder selectionRoaringBitmap(Optional<? extends byte[]> selectionRoaringBitmap) {
            this.selectionRoaringBitmap = selectionRoaringBitmap.orElse(null);
            return this;
        }

        /**
         * Initializes the value for the {@link ScanOptions#selectionMode() selectionMode} attribute.
         * @param selectionMode The value for selectionMode
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder selectionMode(SelectionMode selectionMode) {
            this.selectionMode = Objects.requireNonNull(selectionMode, "selectionMode");
            return this;
        }

        /**
         * Initializes the value for the {@link ScanOptions#limit() limit} attribute.
         * @param limit The value for limit
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder limit(long limit) {
            this.limit = limit;
            return this;
        }

        /**
         * Initializes the optional value {@link ScanOptions#limit() limit} to limit.
         * @param limit The value for limit
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder limit(OptionalLong limit) {
            this.limit = limit.isPresent() ? limit.getAsLong() : null;
            return this;
        }

        /**
         * Initializes the value for the {@link ScanOptions#ordered() ordered} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ScanOptions#ordered() ordered}.</em>
         * @param ordered The value for ordered
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder ordered(boolean ordered) {
            this.ordered = ordered;
            this.optBits |= OPT_BIT_ORDERED;
            return this;
        }

        /**
         * Builds a new {@link ImmutableScanOptions ImmutableScanOptions}.
         * @return An immutable instance of ScanOptions
         * @throws java.lang.IllegalStateException if attribute initializers form a cycle
         */
        public ImmutableScanOptions build() {
            return ImmutableScanOptions.validate(new ImmutableScanOptions(this));
        }

        private boolean orderedIsSet() {
            return (optBits & OPT_BIT_ORDERED) != 0;
        }
    }
}
