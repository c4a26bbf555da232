/*
 * Lists saved fuel results from a cursor, one row per record, and lets a row refill the calculator
 * or be deleted. Binding puts the cursor's columns 1 to 7 as text into a recycled
 * FuelHistoryHolder and keeps column 0 as the record id. A tap sends the six shown values back to
 * fillFuelResult as strings. A long press asks the host, which must also implement
 * HistoryCallbacks, to delete the record.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnolio.multicalculator.R;

import callbacks.FuelCallbacks;
import callbacks.HistoryCallbacks;

/**
 * History list for fuel results; expects cursor columns id, date, vehicle, distance, consumption,
 * price, cost, fuel.
 */
public class FuelHistoryAdapter extends CursorRecyclerAdapter
{
    public FuelCallbacks host;

    public FuelHistoryAdapter(FragmentActivity activity, FuelCallbacks host)
    {
        super(activity);
        this.host = host;
    }

    @Override
    public int getLayoutId() { return R.layout.disp_registro_hist_combustible; }

    public class FuelHistoryHolder extends HistoryHolder
    {
        public TextView dateView;
        public TextView vehicleView;
        public TextView distanceView;
        public TextView consumptionView;
        public TextView priceView;
        public TextView costView;
        public TextView fuelView;

        public FuelHistoryHolder(View view)
        {
            super(view);
            dateView = (TextView) view.findViewById(R.id.fechaRegistro);
            vehicleView = (TextView) view.findViewById(R.id.vehiculo);
            distanceView = (TextView) view.findViewById(R.id.distancia);
            consumptionView = (TextView) view.findViewById(R.id.consumo);
            priceView = (TextView) view.findViewById(R.id.precioCombustible);
            costView = (TextView) view.findViewById(R.id.costeCombustible);
            fuelView = (TextView) view.findViewById(R.id.combustibleNecesario);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view)
        {
            // The values come from the views, not the cursor, so the host gets exactly the text
            // bound for this row, in the order vehicle, distance, consumption, price, cost, fuel.
            host.fillFuelResult(vehicleView.getText().toString(),
                    distanceView.getText().toString(),
                    consumptionView.getText().toString(),
                    priceView.getText().toString(),
                    costView.getText().toString(),
                    fuelView.getText().toString());
        }

        @Override
        public boolean onLongClick(View view)
        {
            ((HistoryCallbacks) host).onDeleteRequested(recordId);
            // Returning true marks the long press as handled, so no tap fires after it.
            return true;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int id)
    {
        return new FuelHistoryHolder(inflate(parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        FuelHistoryHolder holder = (FuelHistoryHolder) viewHolder;

        // The position is below cursor.getCount(), the item count, so the move finds a row; a null
        // cursor gives 0 items and no binding.
        cursor.moveToPosition(position);

        holder.recordId = cursor.getInt(0);
        holder.dateView.setText(cursor.getString(1));
        holder.vehicleView.setText(cursor.getString(2));
        holder.distanceView.setText(cursor.getString(3));
        holder.consumptionView.setText(cursor.getString(4));
        holder.priceView.setText(cursor.getString(5));
        holder.costView.setText(cursor.getString(6));
        holder.fuelView.setText(cursor.getString(7));
    }
}
