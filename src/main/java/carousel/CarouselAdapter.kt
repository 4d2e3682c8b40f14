package carousel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.TitleIconTextBaseBinding
import com.zenroza.professional.R

/**
 * The welcome screen's pages: each one an image with a title and a description, in the order of
 * pages below. WelcomeFragment's tabs get one dot per page.
 */
class CarouselAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = CarouselPageFragment.newInstance(position)

    /** One page; only the page index is kept in its arguments, so it survives recreation. */
    class CarouselPageFragment : Fragment() {

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            val binding: TitleIconTextBaseBinding =
                DataBindingUtil.inflate(inflater, R.layout.welcome_carrousel_fragment, container, false)
            val page = pages[requireArguments().getInt(ARG_POSITION)]
            binding.iconView.setImageResource(page.image)
            binding.titleView.text = getString(page.title, getString(R.string.brand_name))
            binding.descriptionView.text = getString(page.description)
            return binding.root
        }

        companion object {
            private const val ARG_POSITION = "position"

            fun newInstance(position: Int) = CarouselPageFragment().apply {
                arguments = Bundle().apply { putInt(ARG_POSITION, position) }
            }
        }
    }

    private class CarouselPage(val image: Int, val title: Int, val description: Int)

    companion object {
        private val pages = listOf(
            CarouselPage(R.drawable.carousel_page_1, R.string.carousel_title_1, R.string.carousel_description_1),
            CarouselPage(R.drawable.carousel_page_2, R.string.carousel_title_2, R.string.carousel_description_2),
            CarouselPage(R.drawable.carousel_page_3, R.string.carousel_title_3, R.string.carousel_description_3)
        )
    }
}
