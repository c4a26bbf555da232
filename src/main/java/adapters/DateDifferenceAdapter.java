/*
 * Lists saved date differences from a cursor and turns gestures on a row into host calls. Binding
 * reads twenty-one columns into a recycled DateDifferenceHolder: text for the record date and for
 * both endpoints, plus three five-number arrays for the from date, the to date and the difference.
 * A tap returns the texts and copies of the arrays to restaurarDiferencia. A long press asks the
 * host, cast to HistoryCallbacks, to delete the record by id.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnolio.multicalculator.R;

import callbacks.DateDifferenceCallbacks;
import callbacks.HistoryCallbacks;

/**
 * History list for date differences; expects cursor columns id, date, then the from date text,
 * time text and five values, the to date text, time text and five values, and the five values of
 * the difference (year, month, day, hour, minute).
 */
public class DateDifferenceAdapter extends CursorRecyclerAdapter
{
    public DateDifferenceCallbacks host;

    public DateDifferenceAdapter(FragmentActivity activity, DateDifferenceCallbacks host)
    {
        super(activity);
        this.host = host;
    }

    @Override
    public int getLayoutId() { return R.layout.disp_registro_hist_diferencia_fechas; }

    public class DateDifferenceHolder extends HistoryHolder
    {
        public TextView dateView;
        public TextView fromDateView, fromTimeView;
        public TextView toDateView, toTimeView;
        public TextView differenceView;
        public int[] fromValues = new int[5];
        public int[] toValues = new int[5];
        public int[] differenceValues = new int[5];

        public DateDifferenceHolder(View view)
        {
            super(view);
            dateView = (TextView) view.findViewById(R.id.fechaRegistro);
            fromDateView = (TextView) view.findViewById(R.id.fechaDesde);
            fromTimeView = (TextView) view.findViewById(R.id.horaDesde);
            toDateView = (TextView) view.findViewById(R.id.fechaHasta);
            toTimeView = (TextView) view.findViewById(R.id.horaHasta);
            differenceView = (TextView) view.findViewById(R.id.diferenciaTemporal);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view)
        {
            // The arrays are cloned because the holder reuses them on every rebind.
            host.restaurarDiferencia(fromDateView.getText().toString(), fromTimeView.getText().toString(),
                    fromValues.clone(), toDateView.getText().toString(), toTimeView.getText().toString(),
                    toValues.clone(), differenceValues.clone());
        }

        @Override
        public boolean onLongClick(View view)
        {
            ((HistoryCallbacks) host).onDeleteRequested(recordId);
            // Returning true consumes the long press, so it is not also handled as a tap.
            return true;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int id)
    {
        return new DateDifferenceHolder(inflate(parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        DateDifferenceHolder holder = (DateDifferenceHolder) viewHolder;

        cursor.moveToPosition(position);

        holder.recordId = cursor.getInt(0);
        holder.dateView.setText(cursor.getString(1));
        holder.fromDateView.setText(cursor.getString(2));
        holder.fromTimeView.setText(cursor.getString(3));
        // The to texts sit at columns 9 and 10, after the five from numbers in columns 4 to 8.
        holder.toDateView.setText(cursor.getString(9));
        holder.toTimeView.setText(cursor.getString(10));
        // One loop fills all three arrays from blocks of five columns starting at 4, 11 and 16;
        // for i = 2 it reads columns 6, 13 and 18.
        for (int i = 0; i < 5; i++)
        {
            holder.fromValues[i] = cursor.getInt(4 + i);
            holder.toValues[i] = cursor.getInt(11 + i);
            holder.differenceValues[i] = cursor.getInt(16 + i);
        }
        int[] d = holder.differenceValues;
        // The difference line is built from the stored numbers through the formatoDiferencia
        // string and the application context. This text is never read back, because taps use
        // differenceValues instead.
        holder.differenceView.setText(context.getString(R.string.formatoDiferencia, d[0], d[1], d[2], d[3], d[4]));
    }
}
