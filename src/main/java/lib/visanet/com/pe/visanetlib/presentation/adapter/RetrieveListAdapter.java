/*
 * Backs a list of saved cards in which at most one row is shown as selected. getView builds or
 * reuses a row, writes the card number into it and sets the radio button and CVV field from
 * selectedIndex. A click on the row's trash icon is forwarded to the parent list as an item click
 * for that row's position. Selection lives only in selectedIndex: setSelectedIndex just stores the
 * value, so rows show the change only after the list is redrawn.
 */
package lib.visanet.com.pe.visanetlib.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.List;

import lib.visanet.com.pe.visanetlib.R;
import lib.visanet.com.pe.visanetlib.data.model.CardRetrieve;
import lib.visanet.com.pe.visanetlib.presentation.ui.custom.VisaNetInputField;
import lib.visanet.com.pe.visanetlib.util.VisaNetUtil;

public class RetrieveListAdapter extends BaseAdapter {

    /**
     * The caller's list is kept by reference, so later changes to it show up on the next redraw of
     * the list.
     */
    private List<CardRetrieve> cardRetrieveList;
    private Context context;
    /**
     * -1 matches no position because positions start at 0, so initially every row is drawn
     * unchecked with its CVV field hidden.
     */
    private int selectedIndex = -1;

    public RetrieveListAdapter(Context context, List<CardRetrieve> cardRetrieveList) {
        this.context = context;
        this.cardRetrieveList = cardRetrieveList;
    }

    /**
     * Returns null when the tag is absent or of another type, so a caller must get a tag that was
     * set by getView.
     */
    public static ViewHolder instanceOfViewHolder(Object viewHolder) {
        if( viewHolder instanceof ViewHolder ){
            return (ViewHolder) viewHolder;
        }
        return null;
    }

    @Override
    public int getCount() {
        return cardRetrieveList.size();
    }

    @Override
    public Object getItem(int position) {
        return cardRetrieveList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row's position doubles as its id, so ids are not stable if the list is reordered.
        return position;
    }

    public int getSelectedIndex() {return selectedIndex; }
    public void setSelectedIndex(int selectedIndex){this.selectedIndex = selectedIndex; }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        final CardRetrieve card = cardRetrieveList.get(position);
        ViewHolder viewHolder;

        // A null convertView means there is no recycled row, so a new row is inflated and its
        // child views are looked up once and cached in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.card, parent, false);

            viewHolder = new ViewHolder();

            viewHolder.cardRadio = (RadioButton) convertView.findViewById(R.id.card_radio);
            viewHolder.cardCvv = (VisaNetInputField)  convertView.findViewById(R.id.card_cvv);
            viewHolder.cardNumber = (TextView) convertView.findViewById(R.id.card_number);
            viewHolder.cardTrash = (ImageView) convertView.findViewById(R.id.card_trash);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = instanceOfViewHolder(convertView.getTag());
        }

        // The listener is set on every bind because a recycled row would otherwise keep the
        // listener for its earlier position. Item id 0 is passed, so a click handler has to
        // identify the card by position.
        viewHolder.cardTrash.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VisaNetUtil.instanceOfListView(parent).performItemClick(view, position, 0);
            }
        });

        viewHolder.cardNumber.setText(card.getCardNumber());

        // Both branches set the radio and the CVV field because a recycled row keeps its old
        // state. With selectedIndex 2, row 2 is checked and shows CVV only if isRequestCVV2 is
        // true, while rows 0, 1 and 3 are unchecked and hidden.
        if (getSelectedIndex() == position) {
            viewHolder.cardRadio.setChecked(true);
            if (card.isRequestCVV2()) {
                viewHolder.cardCvv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.cardCvv.setVisibility(View.GONE);
            }
        } else {
            viewHolder.cardRadio.setChecked(false);
            viewHolder.cardCvv.setVisibility(View.GONE);
        }
        return convertView;
    }

    public static class ViewHolder {
        RadioButton cardRadio;
        ImageView cardTrash;
        VisaNetInputField cardCvv;
        TextView cardNumber;
    }

}
