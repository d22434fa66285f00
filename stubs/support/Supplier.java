package support;

/** Glide's GlideSuppliers.GlideSupplier as the R8 copy in MediaHelper names it. */
public interface Supplier {
    Object get();
}
