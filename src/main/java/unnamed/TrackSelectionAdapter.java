/*
 * RecyclerView adapter for a track selection sub-menu of a settings host, working in one of two
 * modes: 0 labels the default row as auto and writes labels back to the host's settings adapter,
 * while other values label it none. Row 0 is that default option and later rows map to tracks
 * shifted by one. updateTracks sets the host's track button and replaces the list that
 * getItemCount and binding read.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.daltatix.R;

import java.util.ArrayList;
import java.util.List;

public final class TrackSelectionAdapter extends RecyclerView.Adapter {
    public final SettingsHost dialogHost;
    /**
     * Both host fields refer to the same host passed to the constructor.
     */
    public final SettingsHost hostFragment;
    public final int mode;
    /**
     * Starts empty, so getItemCount returns 0 until updateTracks supplies a list.
     */
    public List tracks;

    public TrackSelectionAdapter(SettingsHost host, int mode) {
        this.mode = mode;
        this.tracks = new ArrayList();
        this.dialogHost = host;
        this.hostFragment = host;
    }

    /**
     * With an empty track list, modes other than 0 show the check mark and attach a click listener
     * that dispatches back to this adapter.
     */
    public final void bindDefaultOption(TrackViewHolder holder) {
        switch (this.mode) {
            case 0:
                holder.textView.setText(R.string.exo_track_selection_auto);
                throw null;
            default:
                holder.textView.setText(R.string.exo_track_selection_none);
                if (this.tracks.size() > 0) {
                    ((TrackItem) this.tracks.get(0)).getClass();
                    throw null;
                }
                // 0 is View.VISIBLE.
                holder.checkView.setVisibility(0);
                holder.itemView.setOnClickListener(new ClickListenerDispatcher(27, this));
                return;
        }
    }

    public boolean canSelect(TrackSelectionState state) {
        // An empty list gives false.
        if (this.tracks.size() <= 0) {
            return false;
        }
        ((TrackItem) this.tracks.get(0)).getClass();
        throw null;
    }

    public final void updateLabel(String str) {
        // Only mode 0 stores the label, at index 1 of the host settings adapter's sub-text array;
        // other modes ignore it.
        switch (this.mode) {
            case 0:
                ((String[]) this.dialogHost.settingsAdapter.subTexts)[1] = str;
                return;
            default:
                return;
        }
    }

    public final void bindTrack(TrackViewHolder holder, int i) {
    }

    public void updateTracks(List list) {
        SettingsHost settingsHost = this.dialogHost;
        ImageView imageView = settingsHost.trackButton;
        // The list must be an ArrayBackedList, or the cast throws.
        ArrayBackedList trackList = (ArrayBackedList) list;
        if (trackList.size > 0) {
            TrackItem trackItem = (TrackItem) trackList.get(0);
            throw null;
        }
        // The button may be absent, so its drawable and description are set from the host only
        // when it is non-null.
        if (imageView != null) {
            imageView.setImageDrawable(settingsHost.trackButtonDrawable);
            imageView.setContentDescription(settingsHost.trackButtonDescription);
        }
        this.tracks = list;
    }

    private final void logMessage(String str) {
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Rows inflate the sub-settings list item with the host's context and are not attached to
        // the parent, since RecyclerView attaches them itself.
        return new TrackViewHolder(LayoutInflater.from(hostFragment.getContext()).inflate(R.layout.exo_styled_sub_settings_list_item, viewGroup, false));
    }

    /**
     * In mode 1, rows after the first also read their track at position minus one because row 0 is
     * the default option; for example, row 3 reads tracks.get(2).
     */
    public void bindItem(TrackViewHolder trackViewHolder, int i) {
        switch (this.mode) {
            case 1:
                bindTrack(trackViewHolder, i);
                if (i > 0) {
                    TrackItem trackItem = (TrackItem) this.tracks.get(i - 1);
                    View view = trackViewHolder.checkView;
                    trackItem.getClass();
                    throw null;
                }
                break;
            default:
                bindTrack(trackViewHolder, i);
                break;
        }
    }

    // The first row holds the default option, so a non-empty list gets one extra row.
    @Override
    public final int getItemCount() {
        // An empty list shows no rows at all, not even the default option.
        if (this.tracks.isEmpty()) {
            return 0;
        }
        return this.tracks.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Both modes go to bindItem, which does its own mode switch.
        switch (this.mode) {
            case 1:
                bindItem((TrackViewHolder) viewHolder, i);
                break;
            default:
                bindItem((TrackViewHolder) viewHolder, i);
                break;
        }
    }
}
