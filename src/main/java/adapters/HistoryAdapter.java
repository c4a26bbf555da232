/*
 * Lists past basic-calculator operations from a cursor, one row per record with its date,
 * operation and result. A long press on a row asks the host to delete that record by the id kept
 * at bind time, and taps do nothing.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnolio.multicalculator.R;
import com.ixnolio.multicalculator.fragments.basicCalc.HistorialCalculadora;

import callbacks.HistoryCallbacks;

/**
 * Historial de la calculadora básica; columnas del cursor: id, fecha, operación, resultado. Una
 * pulsación larga pide borrar la fila.
 */
public class HistoryAdapter extends CursorRecyclerAdapter {
    public final HistoryCallbacks host;

    /**
     * The host arrives as HistorialCalculadora but is kept only as HistoryCallbacks, the one
     * interface the rows call.
     */
    public HistoryAdapter(FragmentActivity activity, HistorialCalculadora host) {
        super(activity);
        this.host = host;
    }

    @Override
    public int getLayoutId() {
        return R.layout.disposicion_registro_historial_calculadora;
    }

    public class CalculationHolder extends HistoryHolder {
        public TextView dateView;
        public TextView operationView;
        public TextView resultView;

        public CalculationHolder(View view) {
            super(view);
            dateView = view.findViewById(R.id.fechaRegistro);
            operationView = view.findViewById(R.id.operacionRegistro);
            resultView = view.findViewById(R.id.resultadoRegistro);
            // Only a long-click listener is set, so this view never calls the empty onClick below.
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }

        @Override
        public boolean onLongClick(View view) {
            host.onDeleteRequested(recordId);
            return true;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CalculationHolder(inflate(parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CalculationHolder holder = (CalculationHolder) viewHolder;
        cursor.moveToPosition(position);
        // The id is stored on the holder so that a later long press deletes the row shown now,
        // even after recycling.
        holder.recordId = cursor.getInt(0);
        holder.dateView.setText(cursor.getString(1));
        holder.operationView.setText(cursor.getString(2));
        holder.resultView.setText(cursor.getString(3));
    }
}
