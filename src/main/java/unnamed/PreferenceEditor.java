package unnamed;

public final class PreferenceEditor extends BasePreference {
    public PreferenceEditor(PreferenceOwner preferenceOwner) {
        super(preferenceOwner);
    }

    /**
     * Each setter calls ensureMutable before writing through to target.
     */
    public final void setTitle(String str) {
        ensureMutable();
        ((PreferenceWriter) this.target).setTitle(str);
    }

    public final void setDescription(String str) {
        ensureMutable();
        ((PreferenceWriter) this.target).setDescription(str);
    }

    public final void setTimestamp(long j) {
        ensureMutable();
        ((PreferenceWriter) this.target).setTimestamp(j);
    }
}
