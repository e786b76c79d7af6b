package com.welririo.flix.ui.viewmodels;

import hh.b_2;

/**
 * The class has an empty body and adds nothing beyond its declared type.
 */
public final class SettingsViewModel_MembersInjector implements b_2<SettingsViewModel> {}
