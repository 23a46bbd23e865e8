/*
 * Empty service component that only declares the download-service injector and component
 * interfaces.
 */
package app.di;

import app.download.DownloadServiceInjector;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ServiceComponentImpl implements DownloadServiceInjector, GeneratedComponent, ServiceComponent {}
