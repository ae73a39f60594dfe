/*
 * Adapts a list of Country entries to RecyclerView rows, and each new row gets a CountryViewHolder
 * that reads its entry from this adapter.
 */
package app.countrychange

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CountryChangeItemBinding
import app.ui.base.BaseViewHolder2 as BaseViewHolder
import java.lang.System
import com.solvelia.ui.countrychange.CountryChangeActivity

class CountryAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be assigned before the list is laid out: getItemCount and every bind read it, and an
     * unset lateinit throws.
     */
    lateinit var countries: ArrayList<Country>
    /**
     * Passed on to each row's item view model, so it must also be set before the first bind.
     */
    lateinit var activity: CountryChangeActivity

    override fun getItemCount(): Int {
        return countries.size
    }

    /**
     * Only CountryViewHolder rows are bound, and since onCreateViewHolder creates nothing else,
     * every row gets bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        val product = holder as BaseViewHolder
        if (product is CountryViewHolder) {
            (product as CountryViewHolder).onBind(index)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding = CountryChangeItemBinding.inflate(layoutInflater)
        return CountryViewHolder(this, binding)
    }

}
