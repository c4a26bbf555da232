/*
 * Lists saved savings results from a cursor and lets a row refill the savings calculator or be
 * deleted. Binding sets the record date and four values from columns 1 to 5 on a recycled
 * SavingsHistoryHolder and keeps column 0 as the record id. A tap passes the four shown texts to
 * fillSavingsResult. A long press asks the host, which must also implement HistoryCallbacks, to
 * delete the record.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnolio.multicalculator.R;

import callbacks.SavingsCallbacks;
import callbacks.HistoryCallbacks;

/**
 * History list for savings results; expects cursor columns id, date, price before, discount,
 * final price, saving.
 */
public class SavingsHistoryAdapter extends CursorRecyclerAdapter
{
    public SavingsCallbacks host;

    public SavingsHistoryAdapter(FragmentActivity activity, SavingsCallbacks host)
    {
        super(activity);
        this.host = host;
    }

    @Override
    public int getLayoutId() { return R.layout.disp_registro_hist_ahorro; }

    public class SavingsHistoryHolder extends HistoryHolder
    {
        public TextView dateView;
        public TextView priceBeforeView;
        public TextView discountView;
        public TextView finalPriceView;
        public TextView savingView;

        public SavingsHistoryHolder(View view)
        {
            super(view);
            dateView = (TextView) view.findViewById(R.id.fechaRegistro);
            priceBeforeView = (TextView) view.findViewById(R.id.precioAntes);
            discountView = (TextView) view.findViewById(R.id.rebaja);
            finalPriceView = (TextView) view.findViewById(R.id.precioFinal);
            savingView = (TextView) view.findViewById(R.id.ahorro);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view)
        {
            // The arguments follow the column order (price before, discount, final price, saving)
            // and are passed as displayed text rather than parsed numbers.
            host.fillSavingsResult(priceBeforeView.getText().toString(),
                    discountView.getText().toString(),
                    finalPriceView.getText().toString(),
                    savingView.getText().toString());
        }

        @Override
        public boolean onLongClick(View view)
        {
            ((HistoryCallbacks) host).onDeleteRequested(recordId);
            // Returning true consumes the long press, so it is not followed by a tap.
            return true;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int id)
    {
        return new SavingsHistoryHolder(inflate(parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        SavingsHistoryHolder holder = (SavingsHistoryHolder) viewHolder;

        cursor.moveToPosition(position);

        // Storing the id on the holder lets a long press delete the row currently shown, even
        // after the holder is recycled.
        holder.recordId = cursor.getInt(0);
        holder.dateView.setText(cursor.getString(1));
        holder.priceBeforeView.setText(cursor.getString(2));
        holder.discountView.setText(cursor.getString(3));
        holder.finalPriceView.setText(cursor.getString(4));
        holder.savingView.setText(cursor.getString(5));
    }
}
