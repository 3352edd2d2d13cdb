/*
 * Binds a list of ServerCountry entries to region rows. Each row shows a country name and a
 * drawable derived from its country code, and a click goes through ServerClickListener to the
 * selection listener. The servers list is assigned from outside after construction, and until then
 * the adapter reports zero rows.
 */
package app.servers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.vpnfree.firstsecureorgvpn.MyApplication;
import com.vpnfree.firstsecureorgvpn.R;

import sdk.core.api.data.model.ServerCountry;

import java.util.List;
import java.util.Locale;

public class ServerListAdapter extends RecyclerView.Adapter {
	public interface ServerSelectListener {
		void onServerSelected(ServerCountry server);
	}

	/**
	 * Assigned from outside and may stay null, which getItemCount treats as an empty list.
	 */
	public List<ServerCountry> servers;
	public ServerSelectListener listener;

	/**
	 * Looks up the four row views once for each inflated row, so binding does not search the
	 * layout again.
	 */
	public static class ServerViewHolder extends RecyclerView.ViewHolder {
		public TextView title;
		public ImageView image;
		public CardView card;
		public ImageView signal;

		public ServerViewHolder(View view) {
			super(view);
			title = view.findViewById(R.id.region_title);
			image = view.findViewById(R.id.region_image);
			card = view.findViewById(R.id.parent);
			signal = view.findViewById(R.id.region_signal_image);

		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.region_list_item, parent, false);
		return new ServerViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ServerViewHolder serverholder = (ServerViewHolder) holder;
		// Example: code "de" takes its title from Locale("", "de").getDisplayCountry(), which is
		// "Germany" under an English default locale, and looks up the drawable named "de".
		ServerCountry server = servers.get(position);
		if (server.countryCode != null && !server.countryCode.equals("")) {
			// Built only for a known code, a null code would make Locale throw
			Locale loc = new Locale("", server.countryCode);
			serverholder.title.setText(loc.getDisplayCountry());

			// The drawable is looked up by the country code, lowercased alike in every locale.
			// getIdentifier returns 0 when no drawable has that name.
			int id = MyApplication.instance.getApplicationContext().getResources().getIdentifier("drawable/" + server.countryCode.toLowerCase(Locale.ROOT), "drawable", MyApplication.instance.getApplicationContext().getPackageName());
			serverholder.image.setImageResource(id);
			// Each bind attaches a new listener, which replaces the one from the row's previous
			// binding.
			serverholder.itemView.setOnClickListener(new ServerClickListener(this, serverholder, position));
		} else {
			// Rows with a null or empty code get a placeholder title and image, and their child
			// views are made neither clickable nor focusable.
			serverholder.title.setText("Unknown Server");
			serverholder.image.setImageResource(2131230924);
			serverholder.title.setClickable(false);
			serverholder.image.setClickable(false);
			serverholder.card.setClickable(false);
			serverholder.signal.setClickable(false);
			serverholder.title.setFocusable(false);
			serverholder.image.setFocusable(false);
			serverholder.card.setFocusable(false);
			serverholder.signal.setFocusable(false);
		}
	}

	public ServerListAdapter(Context context, ServerSelectListener listener) {
		this.listener = listener;
	}

	@Override
	public int getItemCount() {
		return  servers != null? servers.size() : 0;
	}
}
