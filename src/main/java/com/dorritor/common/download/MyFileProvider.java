/*
 * Empty FileProvider subclass; all of its behaviour is inherited from the androidx FileProvider.
 */
package com.dorritor.common.download;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
