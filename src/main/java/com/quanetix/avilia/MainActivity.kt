/*
 * Starts reading the bundled data in the background before setting the layout whose fragments read
 * that data.
 */
package com.quanetix.avilia

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import huber.jerome.rblx.piggyhorror.R

import repository.DataRepository

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataRepository.load(this)
        setContentView(R.layout.activity_main)
    }
}
