/*
 * Fills the side drawer's list. Each row takes its title from a string array and its icon from a
 * typed array at the same position, and a row whose icon entry holds no resource is drawn as a
 * section header. Whether a row is available is read, under a lock, from the shared
 * MenuEnabledRegistry, whose KEYS array uses the same positions as the titles. A tap maps the row
 * position to a calculator screen plus a calculator-type extra, starts that screen from the
 * hosting DrawerActivity, closes the drawer and, unless the target is the current screen, ends the
 * current navigation.
 */
package adapters;

import android.content.Intent;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnolio.multicalculator.CalculoComerciante;
import com.ixnolio.multicalculator.CalculoCompras;
import com.ixnolio.multicalculator.CalculoFechas;
import com.ixnolio.multicalculator.CalculoPorcentajes;
import com.ixnolio.multicalculator.CalculoSalud;
import com.ixnolio.multicalculator.MainActivity;
import com.ixnolio.multicalculator.R;
import com.ixnolio.multicalculator.ReglaDeTres;

import app.drawer.DrawerActivity;
import calculatortypes.DateCalculatorType;
import calculatortypes.ShoppingCalculatorType;
import calculatortypes.SimpleCalculatorType;
import menu.MenuEnabledRegistry;

public class DrawerMenuAdapter extends RecyclerView.Adapter
{
    /**
     * Drawable ids, one per row position; an entry without a resource marks that row as a header.
     */
    public TypedArray icons;
    public String[] titles;
    public DrawerActivity activity;
    /**
     * Shared singleton holding an on/off flag per key; every read below locks on it.
     */
    public MenuEnabledRegistry enabledState;

    public DrawerMenuAdapter(DrawerActivity activity, TypedArray icons, String[] titles)
    {
        this.activity = activity;
        this.icons = icons;
        this.titles = titles;
        enabledState = MenuEnabledRegistry.INSTANCE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Rows are inflated without being attached to the parent, because RecyclerView attaches
        // them itself.
        return new DrawerMenuHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.disp_elemento_menu_lateral_desplegable,
                                parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        DrawerMenuHolder menuHolder = (DrawerMenuHolder) holder;

        // -1 is the fallback returned when the entry at this position holds no resource, and it
        // marks a header row.
        int id = icons.getResourceId(position, -1);

        ImageView icon = menuHolder.iconView;

        // Stays true unless the registry holds a false entry for the previous position's key.
        boolean enabled = true;

        if(id != -1)
        {
            icon.setImageResource(id);
            // A recycled header row comes without its icon and may be unclickable
            icon.setVisibility(View.VISIBLE);
            menuHolder.root.setClickable(true);
        }
        else
        {
            // The image is cleared as well as hidden, so a recycled row shows no icon left over
            // from an earlier item.
            icon.setImageDrawable(null);
            icon.setVisibility(View.GONE);

            // A header opens the first calculator of its section, so it can be tapped only while that one is on
            boolean clickable = true;

            // Both lookups happen under one lock, so the containsKey checks and the get see the
            // same map state as long as writers lock the same object.
            synchronized(enabledState)
            {
                String previousKey = null;
                String key = null;
                boolean keysFound;

                // At position 0 the index -1 throws, and so does a position past the end of KEYS;
                // either way keysFound is false and the header stays clickable.
                try
                {
                    previousKey = MenuEnabledRegistry.KEYS[position - 1];
                    key = MenuEnabledRegistry.KEYS[position];
                    keysFound = true;
                }
                catch(Exception e)
                {
                    keysFound = false;
                }

                // Both keys must be registered. For example, a header at position 4 needs KEYS[3]
                // and KEYS[4], and then the header's own entry decides; if either key is missing,
                // the header stays clickable.
                if(keysFound && enabledState.enabledItems.containsKey(previousKey)
                        && enabledState.enabledItems.containsKey(key))
                {
                    clickable = enabledState.enabledItems.get(key).booleanValue();
                }
            }

            menuHolder.root.setClickable(clickable);
        }

        menuHolder.titleView.setText(titles[position]);

        // A row's enabled state is read from the entry of the row just before it; position 0 and
        // rows whose previous key is unregistered stay enabled.
        synchronized(enabledState)
        {
            int previous = position - 1;

            if(previous >= 0)
            {
                String key = MenuEnabledRegistry.KEYS[previous];

                if(enabledState.enabledItems.containsKey(key))
                {
                    enabled = enabledState.enabledItems.get(key).booleanValue();
                }
            }
        }

        menuHolder.root.setEnabled(enabled);
        // Disabled rows are dimmed to 40% opacity, and a recycled row rebound as enabled is set
        // back to full opacity.
        menuHolder.root.setAlpha(enabled ? 1f : 0.4f);
    }

    @Override
    public int getItemCount()
    {
        // The row count follows the titles; icons and KEYS are read at the same positions.
        return titles.length;
    }

    /**
     * Holder for one drawer row; the whole row view is its click target.
     */
    public class DrawerMenuHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public ImageView iconView;
        public TextView titleView;
        public View root;

        public DrawerMenuHolder(View view)
        {
            super(view);
            iconView = (ImageView) view.findViewById(R.id.iconoSeccionApp);
            titleView = (TextView) view.findViewById(R.id.tituloSeccionApp);
            view.setOnClickListener(this);
            root = view;
        }

        @Override
        public void onClick(View view)
        {
            // Indexed by classIndex below: 2 opens the percentage screen, 3 shopping, 5 dates.
            Class<?>[] classes = {MainActivity.class,
                        ReglaDeTres.class, CalculoPorcentajes.class, CalculoCompras.class,
                                CalculoComerciante.class, CalculoFechas.class, CalculoSalud.class};

            Class<?> nextActivity;
            Intent intent = new Intent();
            int classIndex;
            // The row position chooses the target screen and, by default, also becomes the
            // nombreCalculadora extra.
            int menuOpcId = getBindingAdapterPosition();
            // Only rows 3 and 9 overwrite this with -1; every other row passes its own position.
            int calculatorName = menuOpcId;

            switch(menuOpcId)
            {
                case 0: //app
                    nextActivity = MainActivity.class;
                    break;

                case 1: //regla 3
                    nextActivity = ReglaDeTres.class;
                    break;

                case 2:
                    intent.putExtra("tipoCalculadora", SimpleCalculatorType.SIMPLE); //tipoCalculadora
                    classIndex = 2;
                    nextActivity = classes[classIndex];
                    break;

                // Rows 3 and 4 both open the shopping screen as a shopping list and differ only in
                // nombreCalculadora, which is -1 for row 3 and 4 for row 4.
                case 3:
                    intent.putExtra("tipoCalculadora", ShoppingCalculatorType.LISTA_COMPRA);
                    calculatorName = -1;
                    classIndex = 3;
                    nextActivity = classes[classIndex];
                    break;

                case 4:
                    intent.putExtra("tipoCalculadora", ShoppingCalculatorType.LISTA_COMPRA);
                    classIndex = 3;
                    nextActivity = classes[classIndex];
                    break;

                case 5:
                    intent.putExtra("tipoCalculadora", ShoppingCalculatorType.AHORRO);
                    classIndex = 3;
                    nextActivity = classes[classIndex];
                    break;

                case 6:
                    intent.putExtra("tipoCalculadora", ShoppingCalculatorType.PRECIO_CANTIDAD);
                    classIndex = 3;
                    nextActivity = classes[classIndex];
                    break;

                case 7:
                    intent.putExtra("tipoCalculadora", ShoppingCalculatorType.COMBUSTIBLE);
                    classIndex = 3;
                    nextActivity = classes[classIndex];
                    break;

                case 8:
                    nextActivity = CalculoComerciante.class;
                    break;

                // Rows 9 and 10 both open the date screen in difference mode; row 9 sends
                // nombreCalculadora -1 and row 10 sends 10.
                case 9:
                    intent.putExtra("tipoCalculadora", DateCalculatorType.DIFERENCIA);
                    calculatorName = -1;
                    classIndex = 5;
                    nextActivity = classes[classIndex];
                    break;

                case 10:
                    intent.putExtra("tipoCalculadora", DateCalculatorType.DIFERENCIA);
                    classIndex = 5;
                    nextActivity = classes[classIndex];
                    break;

                case 11:
                    intent.putExtra("tipoCalculadora", DateCalculatorType.EDAD);
                    classIndex = 5;
                    nextActivity = classes[classIndex];
                    break;

                case 12:
                    nextActivity = CalculoSalud.class;
                    break;

                default:
                    nextActivity = classes[menuOpcId];
                    break;
            }

            intent.setClass(activity, nextActivity);
            // With CLEAR_TOP and SINGLE_TOP together, if the target screen is already in the task,
            // the screens above it are removed and that instance receives the new intent instead
            // of a fresh one being created.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("nombreCalculadora", calculatorName);
            activity.startActivity(intent);
            // The drawer is closed on the current activity after the start request has been sent.
            activity.drawerLayout.closeDrawer(GravityCompat.START);
            // Reopening this same screen with another type keeps it open
            if (nextActivity != activity.getClass()) activity.finishNavigation();
        }
    }
}
