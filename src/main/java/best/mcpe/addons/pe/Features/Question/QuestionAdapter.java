/*
 * Shows question and answer rows in a list and narrows them with a case-insensitive substring
 * match on the question text. The full list is kept in data, and filter_data is the list that
 * getCount, getItem and getView read. Both start as the same list object. The filter from
 * getFilter builds a matching list in performFiltering. publishResults then swaps that list into
 * filter_data and asks the list view to redraw.
 */
package best.mcpe.addons.pe.Features.Question;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import best.mcpe.addons.pe.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

public class QuestionAdapter extends BaseAdapter implements Filterable {

    private Activity activity;
    private ArrayList<HashMap<String, String>> data;
    /**
     * Rows currently shown; positions passed to getItem and getView index into this list, not into
     * data.
     */
    private ArrayList<HashMap<String, String>> filter_data;
    private LayoutInflater inflater = null;

    public QuestionAdapter(Activity a, ArrayList<HashMap<String, String>> d) {
        activity = a;
        data = d;
        filter_data = d;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return filter_data.size();
    }

    public Object getItem(int position) {
        return filter_data.get(position);
    }

    public long getItemId(int position) {
        // The row position doubles as its ID, so IDs shift whenever a filter changes the shown
        // list.
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        // Reuses a recycled row when the list supplies one and inflates a new row only otherwise.
        if (convertView == null)
            vi = inflater.inflate(R.layout.row_question, null);

        TextView question = (TextView) vi.findViewById(R.id.tv_question);
        TextView answer = (TextView) vi.findViewById(R.id.tv_answer);
        ImageView image = (ImageView) vi.findViewById(R.id.img_question);

        HashMap<String, String> object = filter_data.get(position);

        question.setText(object.get(QuestionFragment.KEY_QUESTION));
        answer.setText(object.get(QuestionFragment.KEY_ANSWER));
        // An empty image URL hides the image; any other value is loaded by Glide, with the default
        // icon shown until it arrives.
        if (object.get(QuestionFragment.KEY_IMAGE_URL).equals("")) {
            image.setVisibility(View.GONE);
        } else {
            // Recycled rows may have had the image hidden
            image.setVisibility(View.VISIBLE);
            Glide.with(activity).load(object.get(QuestionFragment.KEY_IMAGE_URL)).placeholder(R.drawable.default_icon)
                    .fitCenter().into(image);
        }
        return vi;
    }

    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();

                // A null or empty constraint restores the full list.
                if (constraint != null && constraint.length() != 0) {

                    ArrayList<HashMap<String, String>> newData = new ArrayList<>();
                    for (HashMap<String, String> obj : data) {
                        if (obj.get(QuestionFragment.KEY_QUESTION).toLowerCase().contains(constraint.toString().toLowerCase()))
                            newData.add(obj);
                    }
                    results.values = newData;
                    results.count = newData.size();

                } else {
                    results.values = data;
                    results.count = data.size();
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                //noinspection unchecked
                filter_data = (ArrayList<HashMap<String, String>>) results.values;

                // Without this call the list would keep drawing from the old count and rows.
                notifyDataSetChanged();

            }
        };

    }

}
