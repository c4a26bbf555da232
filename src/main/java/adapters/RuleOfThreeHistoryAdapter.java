/*
 * Lists saved rule-of-three calculations from the inherited cursor; each row shows the date, the
 * three given values and the result. A tap returns the top-left, top-right, bottom-left and result
 * texts to the host's setFieldValues. A long tap requests deletion of the row's record through the
 * host, cast to HistoryCallbacks.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnolio.multicalculator.R;

import callbacks.HistoryCallbacks;
import callbacks.RuleOfThreeCallbacks;

public class RuleOfThreeHistoryAdapter extends CursorRecyclerAdapter
{
    public RuleOfThreeCallbacks host;

    public RuleOfThreeHistoryAdapter(FragmentActivity activity, RuleOfThreeCallbacks host)
    {
        super(activity);
        this.host = host;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.disposicion_registro_historial_regla3;
    }

    public class RuleOfThreeHistoryHolder extends HistoryHolder
    {
        public TextView dateView;
        public TextView topLeftView;
        public TextView bottomLeftView;
        public TextView topRightView;
        public TextView resultView;

        public RuleOfThreeHistoryHolder(View view)
        {
            super(view);
            dateView = (TextView) view.findViewById(R.id.fechaRegistro);
            topLeftView = (TextView) view.findViewById(R.id.arribaIzq);
            topRightView = (TextView) view.findViewById(R.id.arribaDrch);
            bottomLeftView = (TextView) view.findViewById(R.id.abajoIzq);
            resultView = (TextView) view.findViewById(R.id.resultadoRegistro);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view)
        {
            // The order is top-left, top-right, bottom-left, result, which matches cursor columns
            // 2, 3, 4 and 5 as bound below.
            host.setFieldValues(topLeftView.getText().toString(),
                        topRightView.getText().toString(), bottomLeftView.getText().toString(),
                            resultView.getText().toString());
        }

        /**
         * The host must also implement HistoryCallbacks; returning true stops the press from also
         * counting as a tap.
         */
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
        return new RuleOfThreeHistoryHolder(inflate(parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i)
    {
        RuleOfThreeHistoryHolder holder = (RuleOfThreeHistoryHolder) viewHolder;

        // All rows share one cursor, so it is moved to this position before any column is read.
        cursor.moveToPosition(i);

        // The record id is kept on the holder for the long-press delete.
        holder.recordId = cursor.getInt(0);
        holder.dateView.setText(cursor.getString(1));
        holder.topLeftView.setText(cursor.getString(2));
        holder.topRightView.setText(cursor.getString(3));
        holder.bottomLeftView.setText(cursor.getString(4));
        holder.resultView.setText(cursor.getString(5));
    }
}
