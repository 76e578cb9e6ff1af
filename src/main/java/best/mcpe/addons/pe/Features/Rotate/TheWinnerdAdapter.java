/*
 * Shows a list of reward winners, where each row gives a user name, the reward text and a country
 * flag. Rows are inflated from the winner item layout into WinnerViewHolder. Binding reads the
 * RewardInfo at the row's position from the adapter's data source. It turns the nation name into a
 * flag through a country picker and colours the row by its position.
 */
package best.mcpe.addons.pe.Features.Rotate;

import PACore.Utilities.ArrayConvert;
import PACore.View.GroupRecycler.SingleAdapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import best.mcpe.addons.pe.Network.Models.RewardInfo;
import best.mcpe.addons.pe.R;

import com.mukesh.countrypicker.Country;
import com.mukesh.countrypicker.CountryPicker;

import java.util.ArrayList;

public class TheWinnerdAdapter extends SingleAdapter {

    public TheWinnerdAdapter(Context context, ArrayList<Object> dataSource) {
        super(context, dataSource);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to parent, because RecyclerView attaches the row itself.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_winner_item,parent,false);
        return new WinnerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        WinnerViewHolder viewholder=(WinnerViewHolder)holder;
        // The picker is only used to look up flags, so selection is ignored
        CountryPicker picker = new CountryPicker.Builder().with(getContext()).listener(selected -> {
        }).build();
        if (this.onItemClickListener!=null)
        {
            // The position captured here is the one at bind time, and it is passed to onItemClick
            // unchanged.
            viewholder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v,position));

        }

        // The whole data source is converted on every bind, and the element at position is taken
        // to be a RewardInfo.
        ArrayList<RewardInfo> list = ArrayConvert.toArrayList(this.getDataSource());

        viewholder.txtUserName.setText(list.get(position).getUserName());
        viewholder.txtGift.setText( list.get(position).getResourceMeaning());

        Country country;
        String nation = list.get(position).getNationName();

        // A null, empty or unknown nation name falls back to the "United States" flag.
        if (nation==null||nation.equals("")) {
           country = picker.getCountryByName("United States");
        }
        else {
             country = picker.getCountryByName(nation);
        }
        // This check handles a name the picker does not know, so country is non-null when getFlag
        // is read below, as long as the picker knows "United States".
        if (country == null) country = picker.getCountryByName("United States");
        viewholder.imgCountry.setImageDrawable(getContext().getResources().getDrawable(country.getFlag()));

        // Rows alternate colours: positions 0, 2 and 4 get colorPrimary, and positions 1, 3 and 5
        // get colorPrimaryDark.
        if (position%2==0)
        {
            viewholder.itemView.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.colorPrimary)));
        }
        else {
            viewholder.itemView.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.colorPrimaryDark)));

        }

    }
}
