/*
 * Lists saved merchant calculations from a cursor and lets a row refill the calculator's eleven
 * fields or be deleted. Each holder keeps eleven value views in one array whose order links view,
 * cursor column and field: index i shows column i + 2 and is sent as values[i] to setFieldValues
 * on a tap. A long press asks the host, cast to HistoryCallbacks, to delete the record.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnolio.multicalculator.R;

import callbacks.HistoryCallbacks;
import callbacks.MerchantCallbacks;

/**
 * History list for merchant results; expects cursor columns id, date and the eleven fields of the
 * calculator in their order.
 */
public class MerchantHistoryAdapter extends CursorRecyclerAdapter
{
    public MerchantCallbacks host;

    public MerchantHistoryAdapter(FragmentActivity activity, MerchantCallbacks host)
    {
        super(activity);
        this.host = host;
    }

    @Override
    public int getLayoutId() { return R.layout.disp_registro_hist_comerciante; }

    public class MerchantHistoryHolder extends HistoryHolder
    {
        public TextView dateView;
        public TextView[] valueViews = new TextView[11];

        public MerchantHistoryHolder(View view)
        {
            super(view);
            // The order of these ids sets the mapping for both binding and taps, so ganancia at
            // index 10 shows column 12. There must be at least eleven ids for the loop below.
            final int[] ids = {
                    R.id.costeNeto, R.id.impuestoCoste, R.id.costeBruto, R.id.totalImpuestosCoste,
                    R.id.margenGanancia, R.id.aumentoPrecio,
                    R.id.ventaNeto, R.id.impuestoVenta, R.id.ventaBruto, R.id.totalImpuestosVenta,
                    R.id.ganancia
            };
            dateView = (TextView) view.findViewById(R.id.fechaRegistro);
            for (int i = 0; i < valueViews.length; i++)
                valueViews[i] = (TextView) view.findViewById(ids[i]);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view)
        {
            // The texts are read from the views, so the host gets exactly what this row shows.
            String[] values = new String[valueViews.length];
            for (int i = 0; i < values.length; i++)
                values[i] = valueViews[i].getText().toString();
            host.setFieldValues(values);
        }

        @Override
        public boolean onLongClick(View view)
        {
            ((HistoryCallbacks) host).onDeleteRequested(recordId);
            return true;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int id)
    {
        return new MerchantHistoryHolder(inflate(parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        MerchantHistoryHolder holder = (MerchantHistoryHolder) viewHolder;

        cursor.moveToPosition(position);

        holder.recordId = cursor.getInt(0);
        holder.dateView.setText(cursor.getString(1));
        // The loop skips column 0, the id, and column 1, the date, hence i + 2.
        for (int i = 0; i < holder.valueViews.length; i++)
            holder.valueViews[i].setText(cursor.getString(i + 2));
    }
}
