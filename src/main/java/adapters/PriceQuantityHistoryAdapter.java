/*
 * Binds saved price-per-quantity comparisons from the inherited cursor to rows, reading columns by
 * index: id, date, small and large quantity, small and large price, the two unit prices and the
 * saving. A tap hands all seven displayed texts to the host's fillPriceQuantityResult, and a long
 * tap asks the host, which must also implement HistoryCallbacks, to delete the row's record.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnolio.multicalculator.R;

import callbacks.HistoryCallbacks;
import callbacks.PriceQuantityCallbacks;

public class PriceQuantityHistoryAdapter extends CursorRecyclerAdapter
{
    public PriceQuantityCallbacks host;

    public class PriceQuantityHistoryHolder extends HistoryHolder
    {
        public TextView dateView;
        public TextView savingView;
        public TextView quantitySmall, quantityLarge;
        public TextView priceSmall, priceLarge;
        public TextView unitPriceSmall, unitPriceLarge;

        public PriceQuantityHistoryHolder(View view)
        {
            super(view);
            dateView = (TextView) view.findViewById(R.id.fechaRegistro);
            quantitySmall = (TextView) view.findViewById(R.id.cantPeque);
            quantityLarge = (TextView) view.findViewById(R.id.cantGran);
            priceSmall = (TextView) view.findViewById(R.id.precioPeque);
            priceLarge = (TextView) view.findViewById(R.id.precioGran);
            unitPriceSmall = (TextView) view.findViewById(R.id.precUniPeque);
            unitPriceLarge = (TextView) view.findViewById(R.id.precUniGran);
            savingView = (TextView) view.findViewById(R.id.ahorro);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view)
        {
            // The arguments pair each small value with its large counterpart: quantities, then
            // prices, then unit prices, then the saving. All are passed as unparsed strings.
            host.fillPriceQuantityResult(quantitySmall.getText().toString(),
                    quantityLarge.getText().toString(), priceSmall.getText().toString(),
                        priceLarge.getText().toString(), unitPriceSmall.getText().toString(),
                            unitPriceLarge.getText().toString(), savingView.getText().toString());
        }

        /**
         * A host that doesn't implement HistoryCallbacks throws ClassCastException here; returning
         * true consumes the press.
         */
        @Override
        public boolean onLongClick(View view)
        {
            ((HistoryCallbacks) host).onDeleteRequested(recordId);
            return true;
        }
    }

    public PriceQuantityHistoryAdapter(FragmentActivity activity, PriceQuantityCallbacks host)
    {
        super(activity);
        this.host = host;
    }

    @Override
    public int getLayoutId() { return R.layout.disp_registro_hist_preciocantidad; }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int id)
    {
        return new PriceQuantityHistoryHolder(inflate(parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        PriceQuantityHistoryHolder holder = (PriceQuantityHistoryHolder) viewHolder;

        // Holders are reused across positions, so each bind moves the cursor to this row before
        // reading.
        cursor.moveToPosition(position);

        // Column 0 is the record id kept for deletion; columns 1 to 8 fill the views in the order
        // listed.
        holder.recordId = cursor.getInt(0);
        holder.dateView.setText(cursor.getString(1));
        holder.quantitySmall.setText(cursor.getString(2));
        holder.quantityLarge.setText(cursor.getString(3));
        holder.priceSmall.setText(cursor.getString(4));
        holder.priceLarge.setText(cursor.getString(5));
        holder.unitPriceSmall.setText(cursor.getString(6));
        holder.unitPriceLarge.setText(cursor.getString(7));
        holder.savingView.setText(cursor.getString(8));
    }
}
