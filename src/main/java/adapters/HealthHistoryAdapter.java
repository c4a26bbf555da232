/*
 * Shows saved health records from the inherited cursor, one row per record, reading columns by
 * index: id, date, height, weight, a gender flag, age, IMC and TMB. A tap sends the row's
 * displayed values back to the host through setFieldValues, and a long tap asks the host, which
 * must also implement HistoryCallbacks, to delete the record by its id.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnolio.multicalculator.R;

import callbacks.HealthCallbacks;
import callbacks.HistoryCallbacks;

public class HealthHistoryAdapter extends CursorRecyclerAdapter
{
    public HealthCallbacks host;

    public HealthHistoryAdapter(FragmentActivity activity, HealthCallbacks host)
    {
        super(activity);
        this.host = host;
    }

    @Override
    public int getLayoutId() { return R.layout.disp_registro_hist_salud; }

    public class HealthHistoryHolder extends HistoryHolder
    {
        public TextView dateView;
        public TextView ageView;
        public TextView heightView;
        public TextView weightView;
        public TextView genderView;
        public TextView imcView;
        public TextView tmbView;
        /**
         * Kept from column 4 at bind time, because the gender view holds only localized text that
         * the tap handler can't turn back into a flag.
         */
        public boolean male;

        public HealthHistoryHolder(View view)
        {
            super(view);
            dateView = (TextView) view.findViewById(R.id.fechaRegistro);
            heightView = (TextView) view.findViewById(R.id.estatura);
            weightView = (TextView) view.findViewById(R.id.peso);
            genderView = (TextView) view.findViewById(R.id.genero);
            ageView = (TextView) view.findViewById(R.id.edad);
            imcView = (TextView) view.findViewById(R.id.resultadoIMC);
            tmbView = (TextView) view.findViewById(R.id.resultadoTMB);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view)
        {
            // Values are taken from the row's text views, so they are exactly what was bound;
            // Double.valueOf throws NumberFormatException if the IMC text isn't a decimal number.
            host.setFieldValues(heightView.getText().toString(),
                    weightView.getText().toString(), male, ageView.getText().toString(),
                        Double.valueOf(imcView.getText().toString()), tmbView.getText().toString());
        }

        /**
         * The host is cast to HistoryCallbacks, so a host without that interface fails with
         * ClassCastException; returning true consumes the press so it doesn't also count as a tap.
         */
        @Override
        public boolean onLongClick(View v)
        {
            ((HistoryCallbacks) host).onDeleteRequested(recordId);
            return true;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int id)
    {
        return new HealthHistoryHolder(inflate(parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        HealthHistoryHolder holder = (HealthHistoryHolder)viewHolder;

        cursor.moveToPosition(position);

        // The record id is stored on the holder for the long-press delete.
        holder.recordId = cursor.getInt(0);
        holder.dateView.setText(cursor.getString(1));
        holder.heightView.setText(cursor.getString(2));
        holder.weightView.setText(cursor.getString(3));

        // A 1 in column 4 means male, and any other value is shown as female.
        boolean male = cursor.getInt(4) == 1;

        holder.male = male;

        String gender = context.getString(male? R.string.masculino : R.string.femenino);

        holder.genderView.setText(gender);
        holder.ageView.setText(cursor.getString(5));
        holder.imcView.setText(cursor.getString(6));
        holder.tmbView.setText(cursor.getString(7));
    }
}
