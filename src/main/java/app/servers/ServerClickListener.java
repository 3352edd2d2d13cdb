package app.servers;

import android.view.View;

import sdk.core.prefs.PrefStore;

public class ServerClickListener implements View.OnClickListener {
	public final ServerListAdapter adapter;
	public final ServerListAdapter.ServerViewHolder holder;
	public final int position;

	@Override
	public void onClick(View view) {
		// The selected server comes from the holder's index when clicked, but the saved code comes
		// from the position captured at bind time. These differ if the list changes after binding.
		adapter.listener.onServerSelected(adapter.servers.get(holder.getAdapterPosition()));
		PrefStore.save("sname", adapter.servers.get(position).countryCode);
		PrefStore.save("simage", adapter.servers.get(position).countryCode);
	}

	public ServerClickListener(ServerListAdapter adapter, ServerListAdapter.ServerViewHolder holder, int position) {
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
	}
}
