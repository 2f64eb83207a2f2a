package com.gartevex.cloak.presentation.di
