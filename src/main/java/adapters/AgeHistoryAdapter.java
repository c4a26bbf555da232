/*
 * Lists saved age calculations, one cursor row per item, and turns gestures on a row into calls on
 * the host. Binding copies a row into a recycled AgeHistoryHolder, which keeps the record id and
 * the three birth numbers beside the shown text. A tap hands those back to restaurarEdad, and a
 * long press asks the host to delete the record by its id.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnolio.multicalculator.R;

import callbacks.AgeCallbacks;
import callbacks.HistoryCallbacks;

/**
 * History list for ages; expects cursor columns id, date, name, birth date text, and the birth
 * year, month and day.
 */
public class AgeHistoryAdapter extends CursorRecyclerAdapter
{
    public AgeCallbacks host;

    public AgeHistoryAdapter(FragmentActivity activity, AgeCallbacks host)
    {
        super(activity);
        this.host = host;
    }

    @Override
    public int getLayoutId() { return R.layout.disp_registro_hist_edad; }

    public class AgeHistoryHolder extends HistoryHolder
    {
        public TextView dateView;
        public TextView nameView;
        public TextView birthDateView;
        public int[] birthValues = new int[3];

        public AgeHistoryHolder(View view)
        {
            super(view);
            dateView = (TextView) view.findViewById(R.id.fechaRegistro);
            nameView = (TextView) view.findViewById(R.id.nombrePersona);
            birthDateView = (TextView) view.findViewById(R.id.fechaNacimiento);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view)
        {
            // A copy of birthValues is passed because this holder's array is overwritten when the
            // holder is rebound to another row.
            host.restaurarEdad(nameView.getText().toString(), birthDateView.getText().toString(),
                    birthValues.clone());
        }

        @Override
        public boolean onLongClick(View view)
        {
            ((HistoryCallbacks) host).onDeleteRequested(recordId);
            // The host must also implement HistoryCallbacks for the cast above; returning true
            // consumes the long press.
            return true;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int id)
    {
        return new AgeHistoryHolder(inflate(parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        AgeHistoryHolder holder = (AgeHistoryHolder) viewHolder;

        cursor.moveToPosition(position);

        holder.recordId = cursor.getInt(0);
        holder.dateView.setText(cursor.getString(1));
        holder.nameView.setText(cursor.getString(2));
        holder.birthDateView.setText(cursor.getString(3));
        // Columns 4 to 6 fill birthValues 0 to 2, so i = 1 reads column 5.
        for (int i = 0; i < 3; i++)
            holder.birthValues[i] = cursor.getInt(4 + i);
    }
}
