/*
 * Declares a Dagger members injector for SettingsViewModel with no members of its own.
 */
package com.welririo.flix.ui.viewmodels;

import dagger.MembersInjector;

public final class SettingsViewModel_MembersInjector implements MembersInjector<SettingsViewModel> {}
