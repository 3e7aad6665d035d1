/*
 * Shows a splash screen whose progress bar fills while it waits for repository data. When data
 * arrives, it loads the saved review flag and favourites, then opens the recommendation screen. A
 * ticking coroutine tied to job runs until then, and the collector cancels it, fills the bar and
 * navigates.
 */
package com.quanetix.avilia.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager

import databinding.FragmentSplashBinding

import huber.jerome.rblx.piggyhorror.R

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import repository.DataRepository
import repository.FavRepository

import review.ReviewState

class SplashFragment : Fragment() {

    companion object{
        const val INITIAL_PROGRESS = 0
    }

    private var job: Job = Job()

    private val binding by lazy {
        FragmentSplashBinding.inflate(layoutInflater, null, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each new view gets a fresh Job, because a child launched under an already cancelled Job
        // would be cancelled at once.
        job = Job()
        // Advances the progress bar until the data has arrived
        lifecycleScope.launch(job){
            while (binding.progressBar.progress < 100){
                binding.progressBar.progress++
                delay(50)
            }
        }
        DataRepository.data.onEach {
            // Null emissions are skipped, so the splash screen stays until real data arrives.
            it ?: return@onEach
            ReviewState.shouldAskReview = PreferenceManager.getDefaultSharedPreferences(requireContext()).getBoolean("review10",true)
            val stringSet = PreferenceManager.getDefaultSharedPreferences(requireContext()).getStringSet("fav00", setOf())
            // Only entries whose id, as a string, is in the saved set become favourites, and a
            // missing list gives an empty result.
            FavRepository.fav.value = it.first?.data.orEmpty().filter {sor ->
                stringSet!!.contains(sor.id.toString())
            }
            job.cancel()
            binding.progressBar.progress = 100
            findNavController()
                .navigate(R.id.action_splashFragment_to_recommendFragment)
        }.launchIn(lifecycleScope)
        return binding.root
    }
}
