package app.servers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import sdk.core.prefs.PrefStore;

public class ServerClickListener implements View.OnClickListener {
	public final ServerListAdapter adapter;
	public final ServerListAdapter.ServerViewHolder holder;
	public final int position;

	@Override
	public void onClick(View view) {
		// The selected and the saved server both come from the holder's index when clicked, so a
		// list change after binding moves neither. A row being removed has no index and is ignored.
		int index = holder.getAdapterPosition();
		if (index == RecyclerView.NO_POSITION)
			return;
		adapter.listener.onServerSelected(adapter.servers.get(index));
		PrefStore.save("sname", adapter.servers.get(index).countryCode);
		PrefStore.save("simage", adapter.servers.get(index).countryCode);
	}

	public ServerClickListener(ServerListAdapter adapter, ServerListAdapter.ServerViewHolder holder, int position) {
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
	}
}
